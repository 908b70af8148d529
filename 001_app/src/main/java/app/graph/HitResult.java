package app.graph;

import app.core.GraphNode;

/**
 * The node found at a point, if any.
 */
class HitResult {
    private final GraphNode node;

    HitResult(final GraphNode node) {
        this.node = node;
    }

    boolean isHit() {
        return node != null;
    }

    GraphNode getNode() {
        return node;
    }
}
