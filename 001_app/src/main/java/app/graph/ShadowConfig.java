package app.graph;

/**
 * The shadow part of a node style.
 */
public interface ShadowConfig {
}
