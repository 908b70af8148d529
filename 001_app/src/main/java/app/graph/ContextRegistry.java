package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named {@link ViewState} instances.
 *
 * <p>Each context bundles the handlers used by an editor. Registered contexts
 * can be activated at runtime via {@link #activate(EditorAccess, String)}.</p>
 */
public final class ContextRegistry {
    public static final ContextRegistry INSTANCE = new ContextRegistry();
    /** Maps context names (Strings) to ViewStates. */
    Map contexts;

    /**
     * Unmodifiable view of the keys of this registry, i.e.
     * the set of registered context names.
     */
    Set contextNames;

    /** <code>ViewState</code> of the default context. */
    private final ViewState defaultContext = new ViewState("DEFAULT");

    /*
     * Initializes the registry; the default context gets a default edit
     * and selection mode.
     */
    private ContextRegistry() {
        // The default context is never put into the contexts map, so it never shows up in
        // getContextNames and activate cannot select it by name.
        defaultContext.nodeModel = new DefaultEditMode();
        defaultContext.edgeModel = new DefaultSelectionMode();
        contexts = new HashMap();
        // A live read-only view of the map's keys: register and unregister show up in it without
        // rebuilding, and callers cannot change the registry through it.
        contextNames = Collections.unmodifiableSet(contexts.keySet());
    }

    /**
     * Creates a map for use as an argument in {@link #register(String, Map)},
     * prefilled with a {@link NodeModel} and an {@link EdgeModel} instance.
     */
    public Map createHandlerMap() {
        // A new map with new handler instances on each call, so callers may add or replace entries
        // without affecting any other map.
        final Map dflt = new HashMap();

        dflt.put(NodeModel.class, new DefaultEditMode());
        dflt.put(EdgeModel.class, new DefaultSelectionMode());

        return dflt;
    }

    /**
     * Registers a new context under the given name. The map has to contain
     * <code>Class</code> instances as keys, together with objects
     * implementing these types. An {@link EdgeModel} and a {@link NodeModel}
     * entry are required.
     *
     * @param name the name of the context to register.
     * @param contexts map containing the handlers of the context.
     * @throws IllegalArgumentException if a required entry is missing.
     * @see #activate(EditorAccess, String)
     */
    public void register(final String name, final Map contexts) {
        // Each call builds a new ViewState, so registering an existing name replaces the old
        // state. Types missing from the map stay null, and a value of the wrong type fails the
        // cast with a ClassCastException.
        final ViewState state = new ViewState(name);
        state.nodeContext = (NodeContext) contexts.get(NodeContext.class);
        state.portContext = (PortContext) contexts.get(PortContext.class);
        state.labelContext = (LabelContext) contexts.get(LabelContext.class);
        state.bendContext = (BendContext) contexts.get(BendContext.class);
        state.arrowContext = (ArrowContext) contexts.get(ArrowContext.class);
        state.edgeModel = (EdgeModel) contexts.get(EdgeModel.class);
        state.groupContext = (GroupContext) contexts.get(GroupContext.class);
        state.foldingContext = (FoldingContext) contexts.get(FoldingContext.class);
        state.paintContext = (PaintContext) contexts.get(PaintContext.class);
        state.hitTestContext = (HitTestContext) contexts.get(HitTestContext.class);
        state.nodeModel = (NodeModel) contexts.get(NodeModel.class);
        state.nodeRealizer = (NodeRealizer) contexts.get(NodeRealizer.class);
        state.edgeRealizer = (EdgeRealizer) contexts.get(EdgeRealizer.class);
        state.labelRealizer = (LabelRealizer) contexts.get(LabelRealizer.class);
        state.portRealizer = (PortRealizer) contexts.get(PortRealizer.class);
        state.pathCalculator = (PathCalculator) contexts.get(PathCalculator.class);

        // These checks run only after all lookups and before the put, so a rejected map leaves the
        // registry unchanged.
        if (state.edgeModel == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }

        if (state.nodeModel == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }

        // The parameter hides the field of the same name, so the field must be reached through
        // this.
        this.contexts.put(name, state);
    }

    /**
     * Removes the context definition for a name.
     */
    public void unregister(final String name) {
        // An unknown name is ignored. An editor that already has this context active keeps using
        // its state.
        contexts.remove(name);
    }

    /**
     * Retrieves the handler of a particular type for a given registered context.
     *
     * @param name the name of the context.
     * @param type the handler type.
     * @return the handler, or <code>null</code> if no context was registered
     * 		for the given name or the type is not known.
     */
    public Object getHandler(final String name, final Class type) {
        // Types are matched by identity, so a subclass or subinterface of a listed type returns
        // null, as does any unlisted type.
        final ViewState state = (ViewState) contexts.get(name);

        return (state == null
                        ? null
                        : (type == NodeContext.class
                        ? state.nodeContext
                        : (type == PortContext.class
                                ? state.portContext
                                : (type == LabelContext.class
                                        ? state.labelContext
                                        : (type == BendContext.class
                                                ? state.bendContext
                                                : (type == ArrowContext.class
                                                        ? state.arrowContext
                                                        : (type == EdgeModel.class
                                                                ? state.edgeModel
                                                                : (type == GroupContext.class
                                                                        ? state.groupContext
                                                                        : (type == FoldingContext.class
                                                                                ? state.foldingContext
                                                                                : (type == PaintContext.class
                                                                                        ? state.paintContext
                                                                                        : (type == HitTestContext.class
                                                                                                ? state.hitTestContext
                                                                                                : (type == NodeModel.class
                                                                                                        ? state.nodeModel
                                                                                                        : (type == NodeRealizer.class
                                                                                                                ? state.nodeRealizer
                                                                                                                : (type == EdgeRealizer.class
                                                                                                                        ? state.edgeRealizer
                                                                                                                        : (type == LabelRealizer.class
                                                                                                                                ? state.labelRealizer
                                                                                                                                : (type == PortRealizer.class
                                                                                                                                        ? state.portRealizer
                                                                                                                                        : (type == PathCalculator.class
                                                                                                                                                ? state.pathCalculator
                                                                                                                                                : null)))))))))))))))));
    }

    /** Returns an unmodifiable set of names registered in this registry. */
    public Set getContextNames() {
        return contextNames;
    }

    /*
     * Returns the default context settings.
     */
    ViewState getDefaultContext() {
        return defaultContext;
    }

    /**
     * Activates a registered context for the given editor.
     *
     * @param notify the editor the context is activated for.
     * @param name the name of the context to activate.
     * @throws IllegalArgumentException if no context is registered for the name.
     */
    public void activate(final EditorAccess notify, final String name) {
        final ViewState state = (ViewState) contexts.get(name);

        if (state == null) {
            throw new IllegalArgumentException();
        }

        // Compared by identity, so activating the state already active sends no notifications.
        // After a name is registered again it maps to a new state, so activating it notifies
        // again.
        if (EditorAccess.getContext(notify) != state) {
            EditorAccess.setContext(notify, state);

            // The label realizer is optional and is told about the new context before the editor
            // gets contextChanged.
            if (EditorAccess.getContext(notify).labelRealizer != null) {
                EditorAccess.getContext(notify).labelRealizer.contextActivated(notify);
            }

            notify.contextChanged();

            if (Flags.L) {
                throw new IllegalArgumentException();
            }
        }
    }
}
