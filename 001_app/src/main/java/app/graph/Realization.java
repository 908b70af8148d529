package app.graph;

/**
 * How a view takes drops: its realization item decides the target of a drop.
 */
class Realization {
    private final RealizationItem item;

    Realization(final RealizationItem item) {
        this.item = item;
    }

    RealizationItem getRealizationItem() {
        return item;
    }
}
