package app.graph;

/**
 * Maps an item's coordinate to a relative position in a graph.
 */
abstract class CoordinateCalculator {
    /** The graph it was made for, or null. */
    final Graph graph;

    CoordinateCalculator(final Graph graph) {
        this.graph = graph;
    }

    public abstract void updateFromBounds(Graph graph);

    public abstract double getRelativePosition(Flags item);

    public abstract CoordinateCalculator copy();
}
