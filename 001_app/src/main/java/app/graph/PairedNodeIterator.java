package app.graph;

import app.graph.support.NodeInfo;

/**
 * The walk of {@link NodeWalker} with each node after its edges, keeping the items that meet the
 * mask.
 */
final class PairedNodeIterator extends NodeWalker {
    PairedNodeIterator(final Graph graph, final NodeInfo info, final int flags) {
        super(graph, info, flags, true, false);
    }
}
