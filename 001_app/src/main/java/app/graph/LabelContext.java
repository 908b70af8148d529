package app.graph;

/**
 * The label handler of an editor context.
 */
public interface LabelContext {
}
