package app.graph;

/**
 * The size part of a node style.
 */
public interface SizeConfig {
}
