/*
 * Feeds a list of nodes one at a time into a SelectionWalker, handing over the next node only
 * while the walker's selection is empty. Calling isExhausted advances index, so the check itself
 * moves the walk forward.
 */
package app.graph;

import java.util.ArrayList;

import app.core.GraphNode;

final class PendingNodeIterator implements Enumerator {
	private final ArrayList nodes;
	private int index;
	private final SelectionWalker walker;

	PendingNodeIterator(SelectionWalker walker, ArrayList nodes) {
		this.walker = walker;
		this.nodes = nodes;
	}

	// Hands pending nodes to the walker while its selection is empty.
	public boolean isExhausted() {
		boolean legacy = Flags.legacy;
		int count = nodes.size();
		int i = index;
		if (legacy) {
			if (i < count) {
				return (walker.selection.isEmpty() ? 1 : 0) > count - 1;
			}
			return i > count - 1;
		}
		// Example: with 3 nodes, index 0, and a selection that becomes non-empty after select, one
		// node is handed over, index becomes 1, and 1 > 2 is false, so more nodes remain.
		while (i < count) {
			if (!walker.selection.isEmpty()) {
				break;
			}

			GraphNode candidate = (GraphNode) nodes.get(index);
			walker.select(candidate);
			index++;
			if (legacy) {
				break;
			}

			i = index;
		}

		return index > count - 1;
	}
}
