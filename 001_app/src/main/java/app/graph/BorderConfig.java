package app.graph;

/**
 * The border part of a node style.
 */
public interface BorderConfig {
}
