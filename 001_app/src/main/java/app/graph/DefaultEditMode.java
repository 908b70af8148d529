package app.graph;

/**
 * The node model an editor context has unless it is given another.
 */
public class DefaultEditMode implements NodeModel {
}
