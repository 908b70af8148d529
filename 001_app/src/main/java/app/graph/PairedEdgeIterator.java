package app.graph;

import app.graph.support.NodeInfo;

/**
 * The walk of {@link NodeWalker} with each node before its edges, keeping the items outside the
 * mask.
 */
final class PairedEdgeIterator extends NodeWalker {
    PairedEdgeIterator(final Graph graph, final NodeInfo info, final int flags) {
        super(graph, info, flags, false, true);
    }
}
