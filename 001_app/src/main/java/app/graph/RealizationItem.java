package app.graph;

/**
 * The part of a {@link Realization} that takes drops.
 */
interface RealizationItem {
}
