package app.graph;

import java.util.Iterator;

/**
 * Walks two iterators one after the other: the first one first when order is true, else the
 * second one first.
 */
final class CompositeIterator extends ItemListIterator {
    CompositeIterator(final Iterator first, final Iterator second, final boolean order) {
        addAll(order ? first : second);
        addAll(order ? second : first);
    }

    private void addAll(final Iterator iterator) {
        while (iterator.hasNext()) {
            add(iterator.next());
        }
    }
}
