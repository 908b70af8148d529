package app.graph;

/**
 * An editor of a graph view working in one editor context at a time; it starts in the default
 * context of {@link ContextRegistry#INSTANCE}.
 */
public class EditorAccess {
    private final GraphView view;
    private ViewState context = ContextRegistry.INSTANCE.getDefaultContext();

    public EditorAccess(final GraphView view) {
        this.view = view;
    }

    static ViewState getContext(final EditorAccess editor) {
        return editor.context;
    }

    static void setContext(final EditorAccess editor, final ViewState context) {
        editor.context = context;
    }

    /** Called after the context changed: shows the view in the new context. */
    public void contextChanged() {
        view.repaint();
    }
}
