package app.graph;

/**
 * The look of a node style, one part of a {@link NodeRealizerConfig}.
 */
public interface RealizerStyle {
}
