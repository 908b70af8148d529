package app.graph;

/**
 * The painting handler of an editor context.
 */
public interface PaintContext {
}
