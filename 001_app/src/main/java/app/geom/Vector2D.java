package app.geom;

/**
 * A direction or displacement in world coordinates.
 */
public class Vector2D {
    public final double x;
    public final double y;

    public Vector2D(final double x, final double y) {
        this.x = x;
        this.y = y;
    }
}
