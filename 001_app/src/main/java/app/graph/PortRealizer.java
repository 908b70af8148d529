package app.graph;

/**
 * The port painter of an editor context.
 */
public interface PortRealizer {
}
