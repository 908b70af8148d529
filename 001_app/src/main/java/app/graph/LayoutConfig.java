package app.graph;

/**
 * The layout part of a node style.
 */
public interface LayoutConfig {
}
