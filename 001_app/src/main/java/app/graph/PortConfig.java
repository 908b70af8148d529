package app.graph;

/**
 * The port part of a node style.
 */
public interface PortConfig {
}
