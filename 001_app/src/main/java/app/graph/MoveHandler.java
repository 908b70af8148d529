package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Painted by a {@link GraphView} on top of the graph, in world coordinates, while registered.
 */
public interface MoveHandler {
    void paint(Graphics2D g);

    /** The area the painting covers. */
    Rectangle getBounds();
}
