package app.graph;

import app.core.GraphEdge;
import app.core.GraphNode;
import app.graph.support.NodeInfo;

/**
 * Walks the nodes in sight, each together with its outgoing edges, keeping the items picked by the
 * mask. This walk puts each node before its edges and keeps the items that meet the mask.
 */
class NodeWalker extends ItemListIterator {
    final Graph graph;
    final NodeInfo info;
    final int flags;
    final boolean inclusive;

    NodeWalker(final Graph graph, final NodeInfo info, final int flags) {
        this(graph, info, flags, true, true);
    }

    /** As in {@link CompositeIterator}, nodeFirst puts each node before its edges, else after them. */
    NodeWalker(final Graph graph, final NodeInfo info, final int flags, final boolean inclusive,
               final boolean nodeFirst) {
        this.graph = graph;
        this.info = info;
        this.flags = flags;
        this.inclusive = inclusive;
        for (GraphNode node : graph.getNodes()) {
            if (!info.isVisible(node)) {
                continue;
            }
            if (nodeFirst && matches(node, flags, inclusive)) {
                add(node);
            }
            for (GraphEdge edge : graph.getEdges()) {
                if (edge.getSource() == node && matches(edge, flags, inclusive)) {
                    add(edge);
                }
            }
            if (!nodeFirst && matches(node, flags, inclusive)) {
                add(node);
            }
        }
    }
}
