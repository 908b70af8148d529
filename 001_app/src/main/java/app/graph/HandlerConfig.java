package app.graph;

/**
 * The part of a node style that adjusts the realizer when the style is applied.
 */
public interface HandlerConfig {
    void apply(NodeRealizer realizer);
}
