package app.graph;

/**
 * The handler of an editor context that selects and edits edges.
 */
public interface EdgeModel {
}
