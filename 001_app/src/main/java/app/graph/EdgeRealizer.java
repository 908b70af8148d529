package app.graph;

/**
 * The edge painter of an editor context.
 */
public interface EdgeRealizer {
}
