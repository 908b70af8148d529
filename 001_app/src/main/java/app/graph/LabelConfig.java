package app.graph;

/**
 * The label part of a node style.
 */
public interface LabelConfig {
}
