package app.graph;

/**
 * The shape part of a node style.
 */
public interface ShapeConfig {
}
