package app.graph;

/**
 * The rendering part of a node style.
 */
public interface RenderConfig {
}
