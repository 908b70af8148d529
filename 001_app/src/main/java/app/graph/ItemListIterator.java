package app.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.GraphItem;

/**
 * Base of the graph iterators: the items are picked when the iterator is made, then walked in
 * order.
 */
abstract class ItemListIterator implements Iterator {
    private final List<Object> items = new ArrayList<>();
    private int next;

    /** An item is picked when its state bits meet the mask, or, if not inclusive, when they do not. */
    static boolean matches(final GraphItem item, final int flags, final boolean inclusive) {
        return ((item.getFlags() & flags) != 0) == inclusive;
    }

    void add(final Object item) {
        items.add(item);
    }

    public boolean hasNext() {
        return next < items.size();
    }

    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return items.get(next++);
    }
}
