package app.graph;

/**
 * The port handler of an editor context.
 */
public interface PortContext {
}
