package app.graph;

/**
 * The color part of a node style.
 */
public interface ColorConfig {
}
