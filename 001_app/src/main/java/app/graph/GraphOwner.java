package app.graph;

/**
 * The graph panel that owns the graph being edited.
 */
public class GraphOwner extends GraphPanel {
    public GraphOwner(final GraphView view) {
        super(view);
    }
}
