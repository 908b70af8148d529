package app.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * The drag feedback of a {@link DropHandler}: outlines the box of the item a drop would replace.
 */
class DropCallback {
    private DroppedItem item;

    /** The handler sets the item; the callback needs nothing else from it. */
    DropCallback(final DropHandler handler) {
    }

    void setItem(final DroppedItem item) {
        this.item = item;
    }

    void paint(final Graphics2D g) {
        if (item != null) {
            g.setColor(Color.ORANGE);
            g.setStroke(new BasicStroke(3f));
            g.draw(item.getLayout());
        }
    }
}
