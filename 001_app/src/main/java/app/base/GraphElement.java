package app.base;

/**
 * Anything that belongs to a graph. The graph is kept untyped here because this package sits below
 * the graph model; callers cast it to the graph type they know.
 */
public abstract class GraphElement {
    private final Object graph;

    protected GraphElement(final Object graph) {
        this.graph = graph;
    }

    public Object getGraph() {
        return graph;
    }
}
