package app.graph.support;

import java.awt.geom.Rectangle2D;
import java.util.Map;
import java.util.WeakHashMap;

import app.core.GraphEdge;
import app.core.GraphItem;
import app.core.GraphNode;
import app.graph.Graph;

/**
 * The part of a graph that is in sight: a region in world coordinates. Creating one registers it
 * for its graph, replacing an earlier one.
 */
public final class NodeInfo {
    private static final Map<Graph, NodeInfo> INFOS = new WeakHashMap<>();
    private final Rectangle2D region;

    public NodeInfo(final Graph graph, final Rectangle2D region) {
        this.region = region;
        synchronized (INFOS) {
            INFOS.put(graph, this);
        }
    }

    /** The info registered for the graph, or null. */
    public static NodeInfo forGraph(final Graph graph) {
        synchronized (INFOS) {
            return INFOS.get(graph);
        }
    }

    /** A node is in sight when its box meets the region, an edge when one of its ends is. */
    public boolean isVisible(final GraphItem item) {
        if (item instanceof GraphEdge) {
            final GraphEdge edge = (GraphEdge) item;
            return isVisible(edge.getSource()) || isVisible(edge.getTarget());
        }
        return region.intersects(((GraphNode) item).getBounds());
    }
}
