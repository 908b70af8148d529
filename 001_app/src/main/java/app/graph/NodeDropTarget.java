package app.graph;

import app.core.GraphNode;

/**
 * Takes drops on nodes only, and only on the nodes it accepts.
 */
abstract class NodeDropTarget implements RealizationItem {
    /** The view the current lookup runs in. */
    GraphView dragView;

    HitResult getTargetAt(final double x, final double y) {
        return DropController.hitTest(dragView, x, y);
    }

    abstract boolean acceptSourceNode(GraphNode node, double x, double y);
}
