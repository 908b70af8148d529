package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph view that reports selection changes only after the user pauses for the delay, and only
 * of one kind: single selections (mode 1) or multiple selections (mode 2).
 */
public class GraphView2 extends GraphView {
    private final int selectionMode;
    private final int delay;
    private final List<SelectionListener> delayedListeners = new ArrayList<>();

    public GraphView2(final Graph graph, final int selectionMode, final int delay) {
        super(graph);
        this.selectionMode = selectionMode;
        this.delay = delay;
        graph.addSelectionListener(new SelectionDelayTimer(this));
    }

    int getSelectionMode() {
        return selectionMode;
    }

    /** The pause in milliseconds. */
    int getDelay() {
        return delay;
    }

    void addDelayedSelectionListener(final SelectionListener listener) {
        delayedListeners.add(listener);
    }

    void fireDelayedSelection(final SelectionEvent event) {
        for (SelectionListener listener : delayedListeners) {
            listener.onGraph2DSelectionEvent(event);
        }
    }
}
