package app.graph;

import java.util.Iterator;

/**
 * Makes iterators over a graph's items selected by a mask of state bits: inclusive ones keep the
 * items whose bits meet the mask, exclusive ones the others.
 */
public interface IteratorFactory {
    Iterator iterateInclusive(Graph owner, int flags);

    Iterator iterateExclusive(Graph owner, int flags);
}
