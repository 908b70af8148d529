/*
 * Paints nothing and reports a negative-size, nonexistent rectangle as bounds.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class EmptyPainter implements MoveHandler {
	public void paint(Graphics2D g) {
	}

	public Rectangle getBounds() {
		return new Rectangle(0, 0, -1, -1);
	}
}
