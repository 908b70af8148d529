package app.core;

import app.graph.Flags;

/**
 * A node or an edge of a graph.
 */
public abstract class GraphItem extends Flags {
    protected GraphItem(final Object graph) {
        super(graph);
    }
}
