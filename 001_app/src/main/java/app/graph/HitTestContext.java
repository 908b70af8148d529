package app.graph;

/**
 * The hit-testing handler of an editor context.
 */
public interface HitTestContext {
}
