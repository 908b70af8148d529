package app.graph;

/**
 * The bend handler of an editor context.
 */
public interface BendContext {
}
