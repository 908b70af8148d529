package app.graph;

/**
 * The handler of an editor context that edits nodes.
 */
public interface NodeModel {
}
