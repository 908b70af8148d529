package app.graph;

/**
 * Told about changes of a graph's selection.
 */
interface SelectionListener {
    void onGraph2DSelectionEvent(SelectionEvent event);
}
