package app.graph;

/**
 * The edge path calculator of an editor context.
 */
public interface PathCalculator {
}
