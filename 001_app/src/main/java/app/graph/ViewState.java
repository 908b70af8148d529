package app.graph;

/**
 * A named editor context: the handlers an editor works with, unset ones being null.
 */
final class ViewState {
    final String name;
    NodeContext nodeContext;
    PortContext portContext;
    LabelContext labelContext;
    BendContext bendContext;
    ArrowContext arrowContext;
    EdgeModel edgeModel;
    GroupContext groupContext;
    FoldingContext foldingContext;
    PaintContext paintContext;
    HitTestContext hitTestContext;
    NodeModel nodeModel;
    NodeRealizer nodeRealizer;
    EdgeRealizer edgeRealizer;
    LabelRealizer labelRealizer;
    PortRealizer portRealizer;
    PathCalculator pathCalculator;

    ViewState(final String name) {
        this.name = name;
    }
}
