/*
 * Undoable edit that moves an element between two dropped-item states by assigning one or the
 * other to the element's graph.
 */
package app.graph;

import app.base.GraphElement;

class ReversibleMove extends UndoableEdit {
    DroppedItem from;
    DroppedItem to;
    private boolean syncLayout;

    ReversibleMove(final DroppedItem from, final DroppedItem to,
                   final boolean syncLayout) {
        this.syncLayout = syncLayout;
        this.from = from;
        this.to = to;
    }

    public void undo() {
        // The owner is read from the state being left; undo and redo mirror each other.
        final GraphElement owner = to.getOwner();
        final Graph graph = (Graph) owner.getGraph();

        // With syncLayout set, the state being restored first takes the current layout, so only
        // the assignment changes and the layout stays.
        if (syncLayout) {
            from.setLayout(to.getLayout());
        }

        graph.assign(owner, from);
    }

    public void redo() {
        final GraphElement owner = from.getOwner();
        final Graph graph = (Graph) owner.getGraph();

        if (syncLayout) {
            to.setLayout(from.getLayout());
        }

        graph.assign(owner, to);
    }
}
