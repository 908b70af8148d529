package app.graph;

/**
 * The group handler of an editor context.
 */
public interface GroupContext {
}
