package app.graph;

import java.awt.dnd.DropTarget;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import app.core.GraphNode;

/**
 * Takes drops of text onto graph views. Text dropped on a node becomes its label, which undo and
 * redo take back and do again; text dropped on empty space becomes a new node there.
 */
public class DropController {
    static final double NEW_NODE_WIDTH = 60;
    static final double NEW_NODE_HEIGHT = 30;

    private final DropSupport dropSupport;
    private final Map<GraphView, Realization> realizations = new HashMap<>();
    private final Deque<UndoableEdit> done = new ArrayDeque<>();
    private final Deque<UndoableEdit> undone = new ArrayDeque<>();
    private boolean active = true;

    public DropController(final GraphView view) {
        dropSupport = new DropSupport(view);
    }

    /** Makes the view a drop target handled by this controller. */
    public void install(final GraphView view) {
        new DropTarget(view, new DropHandler(this, view));
    }

    /** While inactive, drags show no feedback; drops are still taken. */
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    Realization getRealization(final GraphView view) {
        return realizations.get(view);
    }

    void setRealization(final GraphView view, final Realization realization) {
        realizations.put(view, realization);
    }

    static DropSupport getDropSupport(final DropController controller) {
        return controller.dropSupport;
    }

    static HitResult hitTest(final GraphView view, final double x, final double y) {
        return new HitResult(view.getGraph().nodeAt(x, y));
    }

    /** Returns false when there is nothing to drop. */
    boolean dropItem(final GraphView view, final DroppedItem item, final double x, final double y) {
        if (item == null) {
            return false;
        }
        final Graph graph = view.getGraph();
        final GraphNode target = graph.nodeAt(x, y);
        if (target == null) {
            graph.createNode(x - NEW_NODE_WIDTH / 2, y - NEW_NODE_HEIGHT / 2, NEW_NODE_WIDTH, NEW_NODE_HEIGHT,
                    item.getLabel());
        } else {
            final DroppedItem before = graph.createDroppedItem(target);
            final DroppedItem after = new DroppedItem(target, target.getBounds(), item.getLabel());
            graph.assign(target, after);
            // The node keeps the place it has when the label is taken back or done again.
            done.push(new ReversibleMove(before, after, true));
            undone.clear();
        }
        return true;
    }

    void finishDrop(final GraphView view) {
        view.repaint();
    }

    /** Takes back the last label drop, if any. */
    public void undo() {
        if (!done.isEmpty()) {
            final UndoableEdit edit = done.pop();
            edit.undo();
            undone.push(edit);
        }
    }

    /** Does again the last label drop taken back, if any. */
    public void redo() {
        if (!undone.isEmpty()) {
            final UndoableEdit edit = undone.pop();
            edit.redo();
            done.push(edit);
        }
    }
}
