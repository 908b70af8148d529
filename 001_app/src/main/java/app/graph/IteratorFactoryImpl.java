/*
 * Builds iterators over a graph's items, choosing the kind from the flag bits and three switches.
 * clipped and enabled take effect only when NodeInfo exists for the graph, and clipped wins over
 * enabled. reverse selects the paired iterators under clipping and otherwise is XORed with
 * inclusive to set the CompositeIterator's order.
 */
package app.graph;

import java.util.Iterator;

import app.graph.support.NodeInfo;

public class IteratorFactoryImpl implements IteratorFactory {
	/**
	 * One shared instance, returned whenever flags touch neither mask.
	 */
	private static final Iterator emptyIterator = new EmptyIterator();
	private boolean reverse = false;
	private boolean enabled = true;
	private boolean clipped = false;

	public boolean getReverse() {
		return reverse;
	}

	public void setReverse(boolean flag) {
		reverse = flag;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean flag) {
		enabled = flag;
	}

	public boolean getClipped() {
		return clipped;
	}

	public void setClipped(boolean flag) {
		clipped = flag;
	}

	public Iterator iterateInclusive(Graph owner, int flags) {
		return createIterator(owner, flags, true);
	}

	public Iterator iterateExclusive(Graph owner, int flags) {
		return createIterator(owner, flags, false);
	}

	/**
	 * Picks by the masks flags touches: 0x01 touches only 0x51 and gets a NodeIterator, 0x02 only
	 * 0x2e and gets an EdgeIterator, 0x03 both and gets a combined iterator, and 0x80 neither and
	 * gets the empty iterator.
	 */
	private Iterator createIterator(Graph graph, int flags, boolean inclusive) {
		NodeInfo info = NodeInfo.forGraph(graph);
		Iterator iterator;
		if ((flags & 0x51) != 0 && (flags & 0x2e) != 0) {
			if (info != null && clipped) {
				if (reverse) {
					if (inclusive) {
						iterator = new PairedNodeIterator(graph, info, flags);
					}
					else {
						iterator = new PairedEdgeIterator(graph, info, flags);
					}
				}
				else if (inclusive) {
					iterator = new NodeWalker(graph, info, flags);
				}
				else {
					iterator = new SelectionWalker(graph, info, flags);
				}
			}
			else if (info != null && enabled) {
				iterator = new CompositeIterator(new NodeIterator(graph, info, flags, inclusive), new EdgeIterator(
						graph, flags, inclusive), reverse ^ inclusive);
			}
			else {
				iterator = new CompositeIterator(new NodeIterator(graph, flags, inclusive), new EdgeIterator(graph,
						flags, inclusive), reverse ^ inclusive);
			}
		}
		else if ((flags & 0x51) != 0) {
			if (info != null && enabled) {
				iterator = new NodeIterator(graph, info, flags, inclusive);
			}
			else {
				iterator = new NodeIterator(graph, flags, inclusive);
			}
		}
		else {
			if ((flags & 0x2e) == 0) {
				return emptyIterator;
			}

			iterator = new EdgeIterator(graph, flags, inclusive);
		}

		return iterator;
	}
}
