package app.graph.support;

/**
 * The label painter part of a node style.
 */
public interface LabelRealizer {
}
