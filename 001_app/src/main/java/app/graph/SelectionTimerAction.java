package app.graph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Fires when a {@link SelectionDelayTimer} has been quiet long enough: hands the pending event to
 * the view's delayed selection listeners.
 */
class SelectionTimerAction implements ActionListener {
    private final SelectionDelayTimer timer;

    SelectionTimerAction(final SelectionDelayTimer timer) {
        this.timer = timer;
    }

    public void actionPerformed(final ActionEvent e) {
        final SelectionEvent event = SelectionDelayTimer.getSelected(timer);
        SelectionDelayTimer.setSelected(timer, null);
        if (event != null) {
            SelectionDelayTimer.getOwnerView(timer).fireDelayedSelection(event);
        }
    }
}
