package app.graph;

/**
 * Picks items; its listener, if set, hears of items added and removed.
 */
class ItemSelector {
    /** Hears of items added to or removed from a selector. */
    interface Listener {
        void itemAdded(Flags item);

        void itemRemoved(Flags item);
    }

    Listener itemListener;
}
