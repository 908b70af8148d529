package app.graph;

/**
 * A change that can be taken back and done again.
 */
abstract class UndoableEdit {
    public abstract void undo();

    public abstract void redo();
}
