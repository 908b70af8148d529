/*
 * Handles AWT drag and drop over a graph view. While the controller is active, each drag movement
 * converts the pointer to world coordinates, finds the node under it, and hands a dropped item
 * built from that node to the callback that drives feedback. Whether a drag or drop is accepted is
 * always decided by the controller's drop support, active or not. On drop, the controller's
 * dropItem decides success, and finishDrop follows a successful drop.
 */
package app.graph;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import app.core.GraphNode;

class DropHandler implements DropTargetListener {
	private final GraphView view;
	private final DropSupport dropSupport;
	private final DropCallback dropCallback;
	/**
	 * Set in dragEnter when the controller's realization item is a NodeDropTarget and cleared on
	 * dragExit and drop; while it is null, targets come from a plain hit test.
	 */
	private NodeDropTarget dropTargetNode;
	private final DropController controller;

	public DropHandler(DropController controller, GraphView view) {
		this.controller = controller;
		this.view = view;
		dropSupport = new DropSupport(view);
		dropCallback = new DropCallback(this);
		dropSupport.setCallback(dropCallback);
	}

	public void dragEnter(DropTargetDragEvent event) {
		if (controller.isActive()) {
			// Removing before adding re-registers the callback for each new drag rather than
			// stacking a second registration.
			view.removeDropCallback(dropCallback);
			view.addDropCallback(dropCallback);
			Realization realization = controller.getRealization(view);
			if (realization != null) {
				RealizationItem realizationItem = realization.getRealizationItem();
				if (realizationItem instanceof NodeDropTarget) {
					dropTargetNode = (NodeDropTarget) realizationItem;
				}
			}

			updateTarget(event);
		}

		// Checked even when the controller is inactive, so unacceptable drags are still rejected.
		if (!DropController.getDropSupport(controller).isDragAcceptable(event)) {
			event.rejectDrag();
		}

	}

	public void dragOver(DropTargetDragEvent event) {
		if (controller.isActive()) {
			updateTarget(event);
		}

		if (!DropController.getDropSupport(controller).isDragAcceptable(event)) {
			event.rejectDrag();
		}

	}

	public void dropActionChanged(DropTargetDragEvent event) {
	}

	public void dragExit(DropTargetEvent event) {
		if (controller.isActive()) {
			dropTargetNode = null;
			view.removeDropCallback(dropCallback);
			view.repaint();
		}

	}

	public void drop(DropTargetDropEvent event) {
		if (controller.isActive()) {
			dropTargetNode = null;
			view.removeDropCallback(dropCallback);
			view.repaint();
		}

		if (!DropController.getDropSupport(controller).isDropAcceptable(event)) {
			event.rejectDrop();
		} else {
			// The dropped data is read only after acceptDrop, as AWT drag and drop requires.
			event.acceptDrop(event.getDropAction());
			DroppedItem droppedItem = (DroppedItem) DropController.getDropSupport(controller).getDroppedItem(event);
			Point location = event.getLocation();
			// Screen coordinates are turned into world coordinates before the controller sees the
			// drop point.
			double worldX = view.toWorldX(location.x);
			double worldY = view.toWorldY(location.y);
			if (controller.dropItem(view, droppedItem, worldX, worldY)) {
				event.dropComplete(true);
				controller.finishDrop(view);
				if (!Flags.legacy) {
					return;
				}
			}

			// Reached when dropItem returns false, which reports the drop as failed.
			event.dropComplete(false);
		}
	}

	/**
	 * Recomputes the feedback item for the pointer position and always ends with updateFeedback,
	 * so the painted feedback matches the item just set.
	 */
	private void updateTarget(DropTargetDragEvent event) {
		boolean legacy = Flags.legacy;
		Point location = event.getLocation();
		double worldX = view.toWorldX(location.x);
		double worldY = view.toWorldY(location.y);
		GraphNode targetNode = null;
		if (dropTargetNode == null) {
			HitResult hitResult = DropController.hitTest(view, worldX, worldY);
			if (hitResult.isHit()) {
				dropCallback.setItem(view.getGraph().createDroppedItem(hitResult.getNode()));
				if (!legacy) {
					dropSupport.updateFeedback();
					return;
				}
			}

			dropCallback.setItem(null);
			if (!legacy) {
				dropSupport.updateFeedback();
				return;
			}
		}

		// With no dragView, the node gets this view only for the lookup and is cleared right
		// after, so it does not keep pointing at the view between events.
		if (dropTargetNode.dragView == null) {
			dropTargetNode.dragView = view;
			targetNode = dropTargetNode.getTargetAt(worldX, worldY).getNode();
			dropTargetNode.dragView = null;
			if (legacy) {
				targetNode = dropTargetNode.getTargetAt(worldX, worldY).getNode();
			}
		} else {
			targetNode = dropTargetNode.getTargetAt(worldX, worldY).getNode();
		}

		// A missing target, or one the drop node refuses at this point, clears the feedback item.
		if (targetNode == null || !dropTargetNode.acceptSourceNode(targetNode, worldX, worldY)) {
			dropCallback.setItem(null);
			if (legacy) {
				dropCallback.setItem(view.getGraph().createDroppedItem(targetNode));
			}
		} else {
			dropCallback.setItem(view.getGraph().createDroppedItem(targetNode));
		}

		dropSupport.updateFeedback();
	}
}
