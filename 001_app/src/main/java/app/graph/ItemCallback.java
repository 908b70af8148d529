package app.graph;

/**
 * Told when its item is added or removed.
 */
interface ItemCallback {
    void onItemAdded();

    void onItemRemoved();
}
