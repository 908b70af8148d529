package app.core;

/**
 * A directed edge between two nodes of the same graph.
 */
public class GraphEdge extends GraphItem {
    private final GraphNode source;
    private final GraphNode target;

    public GraphEdge(final Object graph, final GraphNode source, final GraphNode target) {
        super(graph);
        this.source = source;
        this.target = target;
    }

    public GraphNode getSource() {
        return source;
    }

    public GraphNode getTarget() {
        return target;
    }

    /** The left end of the edge's extent, as for nodes the left side of the box. */
    public double getX() {
        return Math.min(source.getX(), target.getX());
    }
}
