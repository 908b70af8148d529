/*
 * Shows a graph as a Swing component, mapping component pixels to world coordinates through a view
 * point and a zoom factor. paintComponent clears the background and hands a copied Graphics2D to
 * paintGraph, which sets the world transform and then paints edges, nodes, drop feedback and move
 * handlers in that order, so later layers sit on top. Adding or removing a move handler repaints
 * at once, while a drop callback shows on the next repaint. The glide animation reads and writes
 * the view point and zoom through package-level aliases.
 */
package app.graph;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import app.core.GraphEdge;
import app.core.GraphNode;

/**
 * A Swing component that shows a graph. The view point is the world point shown at the top-left
 * corner; world = view point + component coordinate / zoom.
 */
public class GraphView extends JComponent {
    private final Graph graph;
    /**
     * Handed out only as a copy by getViewPoint, so moving the view goes through setViewPoint.
     */
    private final Point2D.Double viewPoint = new Point2D.Double();
    private double zoom = 1.0;
    private final List<MoveHandler> moveHandlers = new ArrayList<>();
    private final List<DropCallback> dropCallbacks = new ArrayList<>();

    public GraphView(final Graph graph) {
        this.graph = graph;
        setBackground(Color.WHITE);
        setOpaque(true);
        // Every view reports to the one recorder, which so keeps the last mouse event over any view.
        addMouseListener(MouseEventRecorder.INSTANCE);
        addMouseMotionListener(MouseEventRecorder.INSTANCE);
    }

    public Graph getGraph() {
        return graph;
    }

    public double toWorldX(final int x) {
        // With zoom 2 and view point (100, 50), component x 40 maps to world x 100 + 40 / 2 = 120.
        return viewPoint.x + x / zoom;
    }

    public double toWorldY(final int y) {
        return viewPoint.y + y / zoom;
    }

    public Point2D getViewPoint() {
        return (Point2D) viewPoint.clone();
    }

    public void setViewPoint(final double x, final double y) {
        viewPoint.setLocation(x, y);
    }

    /** Shows the current state. */
    public void updateView() {
        repaint();
    }

    public void setZoom(final double zoom) {
        this.zoom = zoom;
        repaint();
    }

    // The names the glide animation uses for the view point and zoom.
    Point2D currentPosition() {
        return getViewPoint();
    }

    double currentScale() {
        return zoom;
    }

    void setPosition(final double x, final double y) {
        // Like setViewPoint, this does not repaint; the caller has to ask for one.
        setViewPoint(x, y);
    }

    public void addMoveHandler(final MoveHandler handler) {
        moveHandlers.add(handler);
        repaint();
    }

    public void removeMoveHandler(final MoveHandler handler) {
        moveHandlers.remove(handler);
        repaint();
    }

    public void addDropCallback(final DropCallback callback) {
        dropCallbacks.add(callback);
    }

    public void removeDropCallback(final DropCallback callback) {
        dropCallbacks.remove(callback);
    }

    protected void paintComponent(final Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        // Painting on a copy keeps the scale and translate of paintGraph from carrying over into
        // the caller's Graphics.
        final Graphics2D g2 = (Graphics2D) g.create();
        try {
            paintGraph(g2);
        } finally {
            g2.dispose();
        }
    }

    /** Paints the graph, the drop feedback and the move handlers in world coordinates. */
    void paintGraph(final Graphics2D g) {
        // Scaling before translating maps world x to (x - viewPoint.x) * zoom, the inverse of
        // toWorldX: world 120 lands at (120 - 100) * 2 = 40.
        g.scale(zoom, zoom);
        g.translate(-viewPoint.x, -viewPoint.y);
        g.setColor(Color.GRAY);
        // Edges join box centres and are drawn first, so the node boxes cover their ends.
        for (GraphEdge edge : graph.getEdges()) {
            final Rectangle2D s = edge.getSource().getBounds();
            final Rectangle2D t = edge.getTarget().getBounds();
            g.draw(new Line2D.Double(s.getCenterX(), s.getCenterY(), t.getCenterX(), t.getCenterY()));
        }
        for (GraphNode node : graph.getNodes()) {
            final Rectangle2D box = node.getBounds();
            g.setColor(new Color(0xDDE8F5));
            g.fill(box);
            g.setColor(Color.DARK_GRAY);
            g.draw(box);
            if (node.getLabel() != null) {
                g.drawString(node.getLabel(), (float) box.getX() + 4, (float) box.getCenterY() + 4);
            }
        }
        for (DropCallback callback : dropCallbacks) {
            callback.paint(g);
        }
        for (MoveHandler handler : moveHandlers) {
            handler.paint(g);
        }
    }
}
