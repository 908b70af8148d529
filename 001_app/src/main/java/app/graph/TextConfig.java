package app.graph;

/**
 * The text part of a node style.
 */
public interface TextConfig {
}
