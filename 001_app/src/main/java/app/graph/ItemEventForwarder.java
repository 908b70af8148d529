/*
 * Passes add and remove callbacks for one fixed item on to the item listener currently set on the
 * selector.
 */
package app.graph;

class ItemEventForwarder implements ItemCallback {
	private final Flags item;
	private final ItemSelector selector;

	ItemEventForwarder(final ItemSelector selector, final Flags item) {
		this.selector = selector;
		this.item = item;
	}

	public void onItemAdded() {
		// A null listener drops the event; the listener is read again on each call, so later
		// changes take effect.
		if (selector.itemListener != null) {
			selector.itemListener.itemAdded(item);
		}
	}

	public void onItemRemoved() {
		if (selector.itemListener != null) {
			selector.itemListener.itemRemoved(item);
		}
	}
	
}
