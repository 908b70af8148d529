package app.graph;

import app.geom.Coordinate;

/**
 * Maps <code>(s , t)</code> values to the working point
 * <code>v = s * base + t * direction</code>.
 */
final class OffsetMapper implements OwnerAware {
    private final GraphOwner owner;
    private final double baseX;
    private final double baseY;
    private final double dirX;
    private final double dirY;
    double currentX;
    double currentY;
    
    /**
     * Creates a new instance with the owner, the base and
     * the direction.
     */
    OffsetMapper(final GraphOwner owner, final Coordinate base,
                    final Coordinate basedirection) {
        this.owner = owner;
        baseX = base.getX();
        baseY = base.getY();
        // Starting at base is the same as setCurrent(1, 0).
        currentX = baseX;
        currentY = baseY;
        dirX = basedirection.getX();
        dirY = basedirection.getY();
    }

    /**
     * Returns the owner given at construction.
     */
    public GraphPanel getOwner() {
        return owner;
    }

    /**
     * Sets the current working point, expressed as <code>(s , t)</code>.
     */
    void setCurrent(final double s, final double t) {
        // E.g. base (2,3), direction (1,0), s=1, t=4 gives the point (6,3).
        currentX = (s * baseX) + (t * dirX);
        currentY = (s * baseY) + (t * dirY);
    }
}
