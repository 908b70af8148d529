package app.graph;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.base.GraphElement;
import app.core.GraphEdge;
import app.core.GraphNode;

/**
 * Holds nodes and edges, their selection, and the items assigned to nodes.
 */
public class Graph {
    private final List<GraphNode> nodes = new ArrayList<>();
    private final List<GraphEdge> edges = new ArrayList<>();
    private final Set<Flags> selection = new LinkedHashSet<>();
    private final List<SelectionListener> selectionListeners = new ArrayList<>();

    public GraphNode createNode(final double x, final double y, final double width, final double height,
                                final String label) {
        final GraphNode node = new GraphNode(this, x, y, width, height, label);
        nodes.add(node);
        return node;
    }

    public GraphEdge createEdge(final GraphNode source, final GraphNode target) {
        final GraphEdge edge = new GraphEdge(this, source, target);
        edges.add(edge);
        return edge;
    }

    public List<GraphNode> getNodes() {
        return Collections.unmodifiableList(nodes);
    }

    public List<GraphEdge> getEdges() {
        return Collections.unmodifiableList(edges);
    }

    /** The union of all node boxes; an empty rectangle at the origin for a graph without nodes. */
    public Rectangle2D getBounds() {
        final Rectangle2D.Double bounds = new Rectangle2D.Double();
        for (int i = 0; i < nodes.size(); i++) {
            if (i == 0) {
                bounds.setRect(nodes.get(i).getBounds());
            } else {
                bounds.add(nodes.get(i).getBounds());
            }
        }
        return bounds;
    }

    /** The top-most node, i.e. the last one created, whose box contains the point, or null. */
    GraphNode nodeAt(final double x, final double y) {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).getBounds().contains(x, y)) {
                return nodes.get(i);
            }
        }
        return null;
    }

    /** An item holding the node's current box and label, so it can be assigned back later. */
    public DroppedItem createDroppedItem(final GraphNode node) {
        return new DroppedItem(node, node.getBounds(), node.getLabel());
    }

    /** The owner takes the item's box and label. */
    public void assign(final GraphElement owner, final DroppedItem item) {
        final GraphNode node = (GraphNode) owner;
        node.setBounds(item.getLayout());
        node.setLabel(item.getLabel());
    }

    public void addSelectionListener(final SelectionListener listener) {
        selectionListeners.add(listener);
    }

    /** Changes the selection of one item; a change is reported to the selection listeners. */
    public void setSelected(final Flags item, final boolean selected) {
        if (selected ? selection.add(item) : selection.remove(item)) {
            final SelectionEvent event = new SelectionEvent(this, selection.size());
            for (SelectionListener listener : new ArrayList<>(selectionListeners)) {
                listener.onGraph2DSelectionEvent(event);
            }
        }
    }
}
