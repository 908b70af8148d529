package app.graph;

/**
 * The arrow handler of an editor context.
 */
public interface ArrowContext {
}
