package app.graph;

/**
 * The tooltip part of a node style.
 */
public interface TooltipConfig {
}
