package app.graph;

/**
 * The folding handler of an editor context.
 */
public interface FoldingContext {
}
