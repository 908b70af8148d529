package app.graph;

/**
 * Hosts a {@link GraphView} and glides its view point to a new place.
 */
public final class CanvasHost {
    final GraphView view;
    private final PointAnimator animator;

    public CanvasHost(final GraphView view) {
        this.view = view;
        animator = new PointAnimator(this);
    }

    /** Moves the view point toward (x, y), covering the easing fraction of what is left per tick. */
    public void glideTo(final double x, final double y, final double easing) {
        animator.animateTo(x, y, easing);
    }
}
