package app.graph;

/**
 * The position part of a node style.
 */
public interface PositionConfig {
}
