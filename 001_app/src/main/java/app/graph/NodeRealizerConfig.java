package app.graph;

/**
 * A named node style: the parts a {@link ConfigRegistry} map gave it, unset parts being null.
 */
final class NodeRealizerConfig {
    final String name;
    RealizerStyle style;
    ShapeConfig shape;
    LabelConfig label;
    BorderConfig border;
    PortConfig port;
    SizeConfig size;
    UserDataSerializer userData;
    ColorConfig color;
    LayoutConfig layout;
    IconConfig icon;
    PositionConfig position;
    app.graph.support.LabelRealizer labelRealizer;
    TextConfig text;
    HandlerConfig handler;
    RenderConfig render;
    ShadowConfig shadow;
    TooltipConfig tooltip;

    NodeRealizerConfig(final String name) {
        this.name = name;
    }
}
