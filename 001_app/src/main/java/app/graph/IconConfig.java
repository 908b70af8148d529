package app.graph;

/**
 * The icon part of a node style.
 */
public interface IconConfig {
}
