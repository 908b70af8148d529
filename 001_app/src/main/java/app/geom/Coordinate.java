package app.geom;

import java.awt.geom.Point2D;

/**
 * A point in world coordinates.
 */
public class Coordinate extends Point2D.Double {
    public Coordinate(final double x, final double y) {
        super(x, y);
    }
}
