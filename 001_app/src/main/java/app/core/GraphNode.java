package app.core;

import java.awt.geom.Rectangle2D;

/**
 * A node: a labelled box in world coordinates, (x, y) being its top-left corner.
 */
public class GraphNode extends GraphItem {
    private final Rectangle2D.Double box;
    private String label;

    public GraphNode(final Object graph, final double x, final double y, final double width,
                     final double height, final String label) {
        super(graph);
        box = new Rectangle2D.Double(x, y, width, height);
        this.label = label;
    }

    public double getX() {
        return box.x;
    }

    /** Returns a copy of the node's box. */
    public Rectangle2D getBounds() {
        return (Rectangle2D) box.clone();
    }

    public void setBounds(final Rectangle2D bounds) {
        box.setRect(bounds);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }
}
