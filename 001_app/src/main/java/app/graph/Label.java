package app.graph;

/**
 * A label of the graph, painted and hit-tested by a {@link LabelRenderer}.
 */
public class Label {
}
