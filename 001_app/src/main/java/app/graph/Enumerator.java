package app.graph;

/**
 * A stepwise job that says when it has nothing left.
 */
interface Enumerator {
    boolean isExhausted();
}
