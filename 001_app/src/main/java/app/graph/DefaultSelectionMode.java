package app.graph;

/**
 * The edge model an editor context has unless it is given another.
 */
public class DefaultSelectionMode implements EdgeModel {
}
