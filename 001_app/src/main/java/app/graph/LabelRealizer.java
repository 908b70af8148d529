package app.graph;

/**
 * The label painter of an editor context; told when its context becomes active.
 */
public interface LabelRealizer {
    void contextActivated(EditorAccess editor);
}
