/*
 * Keeps only the most recent mouse event of any kind in lastEvent, overwriting it on every
 * callback. There is one shared instance, so every component it listens to writes to the same
 * field.
 */
package app.graph;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputListener;

final class MouseEventRecorder implements MouseInputListener {
	static final MouseEventRecorder INSTANCE = new MouseEventRecorder();
	/**
	 * Null until the first event arrives.
	 */
	MouseEvent lastEvent;

	private MouseEventRecorder() {
	}

	public void mouseClicked(MouseEvent event) {
		lastEvent = event;
	}

	public void mouseEntered(MouseEvent event) {
		lastEvent = event;
	}

	public void mouseExited(MouseEvent event) {
		lastEvent = event;
	}

	public void mousePressed(MouseEvent event) {
		lastEvent = event;
	}

	public void mouseReleased(MouseEvent event) {
		lastEvent = event;
	}

	public void mouseDragged(MouseEvent event) {
		lastEvent = event;
	}

	public void mouseMoved(MouseEvent event) {
		lastEvent = event;
	}
}
