/*
 * Delays selection events of one view: a matching event is kept as pending, and a single-shot
 * Swing timer started with the view's delay fires SelectionTimerAction.
 */
package app.graph;

import javax.swing.Timer;

class SelectionDelayTimer implements SelectionListener {
    private final Timer timer;
    private final GraphView2 ownerView;
    private SelectionEvent selected;

    SelectionDelayTimer(final GraphView2 view) {
        ownerView = view;
        timer = new Timer(ownerView.getDelay(), new SelectionTimerAction(this));
        // One firing per restart; otherwise the timer would keep firing every delay period.
        timer.setRepeats(false);
    }

    public void onGraph2DSelectionEvent(final SelectionEvent event) {
        if (event.getGraph() == ownerView.getGraph()) {
            // Only events from this view's graph count: single selections under mode 1, multi
            // selections under mode 2; other events leave the timer alone.
            if ((event.isSingleSelection() && (ownerView.getSelectionMode() == 1))
                    || (event.isMultiSelection() && (ownerView.getSelectionMode() == 2))) {
                // A newer event replaces the pending one, and the restart pushes the firing back a
                // full delay.
                selected = event;
                timer.restart();
            }
        }
    }

    /*
     * Returns the pending event.
     */
    static SelectionEvent getSelected(final SelectionDelayTimer delayTimer) {
        return delayTimer.selected;
    }

    /*
     * Returns the view this timer belongs to.
     */
    static GraphView2 getOwnerView(final SelectionDelayTimer delayTimer) {
        return delayTimer.ownerView;
    }

    /*
     * Sets the pending event.
     */
    static SelectionEvent setSelected(final SelectionDelayTimer delayTimer,
                                      final SelectionEvent event) {
        return delayTimer.selected = event;
    }
}
