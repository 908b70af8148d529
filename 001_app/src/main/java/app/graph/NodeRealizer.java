package app.graph;

import java.awt.geom.Rectangle2D;

import app.core.GraphNode;

/**
 * Draws one node of a view in a node style; it starts with the default style of
 * {@link ConfigRegistry#INSTANCE}.
 */
public class NodeRealizer {
    NodeRealizerConfig config = ConfigRegistry.INSTANCE.getDefaultConfig();
    private final GraphView view;
    private final GraphNode node;
    private final Rectangle2D.Double bounds = new Rectangle2D.Double();

    public NodeRealizer(final GraphView view, final GraphNode node) {
        this.view = view;
        this.node = node;
        updateBounds();
    }

    /** The area drawn, as of the last updateBounds. */
    public Rectangle2D getBounds() {
        return (Rectangle2D) bounds.clone();
    }

    /** Takes the node's current box as the area drawn. */
    void updateBounds() {
        bounds.setRect(node.getBounds());
    }

    /** Has the view draw the node again. */
    void invalidate() {
        view.repaint();
    }
}
