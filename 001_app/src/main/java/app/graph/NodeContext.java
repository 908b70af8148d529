package app.graph;

/**
 * The node handler of an editor context.
 */
public interface NodeContext {
}
