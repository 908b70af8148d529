/*
 * Paints, in world coordinates on top of the graph, a red dot at the animator's anchor and a line
 * along its direction, and reports a square around that anchor as its area. The anchor is worked
 * out anew on each call from the animator target's view point plus its offsets, so the marker
 * follows the view as it pans.
 */
package app.graph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * Shows where a {@link DragAnimator} pans to: a dot at its anchor and a line along its direction.
 */
final class DragMoveHandler implements MoveHandler {
    private static final double LENGTH = 20;
    private final DragAnimator animator;

    DragMoveHandler(final DragAnimator animator) {
        this.animator = animator;
    }

    public void paint(final Graphics2D g) {
        final double x = anchorX();
        final double y = anchorY();
        g.setColor(Color.RED);
        g.fill(new Ellipse2D.Double(x - 3, y - 3, 6, 6));
        g.draw(new Line2D.Double(x, y, x + DragAnimator.getUnitX(animator) * LENGTH,
                y + DragAnimator.getUnitY(animator) * LENGTH));
    }

    public Rectangle getBounds() {
        // A square of side 2 * LENGTH = 40 centred on the anchor; the int casts truncate toward
        // zero, so an anchor at (10.7, 5.2) gives the box (-9, -14, 40, 40).
        return new Rectangle((int) (anchorX() - LENGTH), (int) (anchorY() - LENGTH), (int) (2 * LENGTH),
                (int) (2 * LENGTH));
    }

    private double anchorX() {
        return DragAnimator.getTarget(animator).getViewPoint().getX() + DragAnimator.getOffsetX(animator);
    }

    private double anchorY() {
        return DragAnimator.getTarget(animator).getViewPoint().getY() + DragAnimator.getOffsetY(animator);
    }
}
