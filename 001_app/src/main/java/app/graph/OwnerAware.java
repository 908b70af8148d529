package app.graph;

/**
 * Knows the panel it works for.
 */
interface OwnerAware {
    GraphPanel getOwner();
}
