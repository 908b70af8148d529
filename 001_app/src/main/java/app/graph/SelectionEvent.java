package app.graph;

/**
 * A change of a graph's selection, with the number of items selected after it.
 */
class SelectionEvent {
    private final Graph graph;
    private final int selectedCount;

    SelectionEvent(final Graph graph, final int selectedCount) {
        this.graph = graph;
        this.selectedCount = selectedCount;
    }

    Graph getGraph() {
        return graph;
    }

    boolean isSingleSelection() {
        return selectedCount == 1;
    }

    boolean isMultiSelection() {
        return selectedCount > 1;
    }
}
