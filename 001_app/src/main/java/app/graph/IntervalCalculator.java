package app.graph;

/**
 * A class for mapping x coordinates to a unit interval.
 */
final class IntervalCalculator extends CoordinateCalculator {
    /**
     * The direction of this calculator, i.e. if it increases 
     * with increasing coordinate or vice versa.
     */
    private final boolean reversed;

    /**
     * The coordinate that is mapped to 0 (or 1 if reversed is true).
     */
    private double start = 0d;

    /**
     * The coordinate that is mapped to 1 (or 0 if reversed is true).
     */
    private double end;
    
    /**
     * The width of the interval. Never 0 to avoid division problems.
     */
    private double width = 1e-16;
    
    /**
     * Creates a new instance that is not reversed.
     */
    public IntervalCalculator() {
        this(false);
    }

    /**
     * Creates a new instance.
     */
    public IntervalCalculator(final boolean reversed) {
        super(null);
        // Until updateFromBounds runs, the interval is [0, 1e-16].
        end = start + width;
        this.reversed = reversed;
    }

    /**
     * Updates the internal x data for the calculations from the
     * current bounds of the graph.
     */
    public void updateFromBounds(final Graph graph) {
        start = graph.getBounds().getX();
        width = graph.getBounds().getWidth();

        // Zero-width bounds would divide by zero here. The tiny width keeps results finite, and an
        // item at start maps to 0.
        if (width == 0) {
            width = 1e-16;
        }

        // E.g. bounds x=10, width=200: end=210, and an item at x=60 maps to 0.25, or to 0.75 when
        // reversed.
        end = start + width;
    }

    /**
     * Calculates the relative position of the item.
     */
    public double getRelativePosition(final Flags item) {
        // The result is not clamped, so items outside the bounds map below 0 or above 1.
        if (!reversed) {
            return (item.getX() - start) / width;
        } else {
            return (end - item.getX()) / width;
        }
    }

    /**
     * Returns a copy of this instance.
     */
    public CoordinateCalculator copy() {
        // Only the direction is copied. The bounds reset to their defaults, so call
        // updateFromBounds on the copy.
        return new IntervalCalculator(reversed);
    }


}
