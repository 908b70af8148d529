package app.graph;

import java.awt.geom.Rectangle2D;

import app.base.GraphElement;

/**
 * What a node shows: a box and a label, for an owner node. Dropped content arrives as an item
 * without an owner (see {@link DropController#dropItem}).
 */
public class DroppedItem {
    private final GraphElement owner;
    private Rectangle2D layout;
    private final String label;

    public DroppedItem(final GraphElement owner, final Rectangle2D layout, final String label) {
        this.owner = owner;
        this.layout = layout;
        this.label = label;
    }

    public GraphElement getOwner() {
        return owner;
    }

    public Rectangle2D getLayout() {
        return layout;
    }

    public void setLayout(final Rectangle2D layout) {
        this.layout = layout;
    }

    public String getLabel() {
        return label;
    }
}
