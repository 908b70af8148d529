package app.graph;

import java.util.LinkedHashSet;
import java.util.Set;

import app.core.GraphNode;
import app.graph.support.NodeInfo;

/**
 * The walk of {@link NodeWalker} with each node after its edges, keeping the items outside the
 * mask. It also gathers a selection of nodes: those that this walk would keep.
 */
final class SelectionWalker extends NodeWalker {
    final Set<GraphNode> selection = new LinkedHashSet<>();

    SelectionWalker(final Graph graph, final NodeInfo info, final int flags) {
        super(graph, info, flags, false, false);
    }

    /** Selects the node if it is in sight and outside the mask; other nodes are passed over. */
    void select(final GraphNode node) {
        if (info.isVisible(node) && matches(node, flags, inclusive)) {
            selection.add(node);
        }
    }
}
