package app.graph;

import app.core.GraphNode;
import app.graph.support.NodeInfo;

/**
 * Walks the nodes picked by the mask, and with node info only those in sight.
 */
final class NodeIterator extends ItemListIterator {
    NodeIterator(final Graph graph, final NodeInfo info, final int flags, final boolean inclusive) {
        for (GraphNode node : graph.getNodes()) {
            if (matches(node, flags, inclusive) && (info == null || info.isVisible(node))) {
                add(node);
            }
        }
    }

    NodeIterator(final Graph graph, final int flags, final boolean inclusive) {
        this(graph, null, flags, inclusive);
    }
}
