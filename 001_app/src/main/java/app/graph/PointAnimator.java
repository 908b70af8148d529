/*
 * Scrolls a canvas view toward a target point on a Swing timer that fires every 20 ms. Each tick
 * moves the view by the fraction easing of the remaining distance. animateTo sets the target,
 * resets a 500 ms deadline and starts the timer if it is idle.
 */
package app.graph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;

import javax.swing.Timer;

final class PointAnimator implements ActionListener {
	private final Timer timer;
	private Point2D.Double target;
	private long deadline;
	private double easing;
	private final CanvasHost canvas;

	public PointAnimator(CanvasHost canvas) {
		this.canvas = canvas;
		target = new Point2D.Double(0.0, 0.0);
		timer = new Timer(20, this);
		timer.setRepeats(true);
		timer.setDelay(20);
	}

	public void actionPerformed(ActionEvent event) {
		Point2D position = canvas.view.currentPosition();
		double scale = canvas.view.currentScale();
		double deltaX = target.x - position.getX();
		double deltaY = target.y - position.getY();
		double nextX = position.getX() + deltaX * easing;
		double nextY = position.getY() + deltaY * easing;
		double remainingX = target.x - nextX;
		double remainingY = target.y - nextY;
		// Snaps to the target and stops once easing is at least 1, the deadline has passed, or the
		// scaled gap is under 5. Example: easing 0.5, from 0 to 100 at scale 1, the gaps go 50,
		// 25, 12.5, 6.25, 3.125, so the fifth tick snaps to 100.
		if (easing >= 1.0 || System.currentTimeMillis() > deadline
				|| Math.max(Math.abs(remainingX), Math.abs(remainingY)) * scale < 5.0) {
			timer.stop();
			nextX = target.x;
			nextY = target.y;
		}

		canvas.view.setPosition(nextX, nextY);
		canvas.view.repaint();
	}

	public void animateTo(double x, double y, double easing) {
		target.x = x;
		target.y = y;
		this.easing = easing;
		deadline = System.currentTimeMillis() + 500L;
		if (!timer.isRunning()) {
			timer.start();
		}
	}
}
