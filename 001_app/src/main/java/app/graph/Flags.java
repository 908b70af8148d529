package app.graph;

import app.base.GraphElement;

/**
 * An item of a graph with its state bits. Node states use the bits 0x51, edge states the bits
 * 0x2e; the iterators select items by them.
 *
 * <p>The class also holds two switches of old behaviour, {@link #L} and {@link #legacy}; the
 * code that reads them expects both to stay false.</p>
 */
public abstract class Flags extends GraphElement {
    public static boolean L;
    public static boolean legacy;

    private int flags;

    protected Flags(final Object graph) {
        super(graph);
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(final int flags) {
        this.flags = flags;
    }

    /** The left side of the item's extent in world coordinates. */
    public abstract double getX();
}
