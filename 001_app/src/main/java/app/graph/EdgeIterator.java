package app.graph;

import app.core.GraphEdge;

/**
 * Walks the edges picked by the mask.
 */
final class EdgeIterator extends ItemListIterator {
    EdgeIterator(final Graph graph, final int flags, final boolean inclusive) {
        for (GraphEdge edge : graph.getEdges()) {
            if (matches(edge, flags, inclusive)) {
                add(edge);
            }
        }
    }
}
