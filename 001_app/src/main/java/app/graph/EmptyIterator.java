package app.graph;

/**
 * An iterator over nothing.
 */
final class EmptyIterator extends ItemListIterator {
}
