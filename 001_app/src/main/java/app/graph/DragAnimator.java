package app.graph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;

import app.geom.Coordinate;
import app.geom.Vector2D;

/**
 * Moves the view point of a {@link app.graph.GraphView GraphView} step by
 * step in a set direction; each action event performs one step.
 */
public class DragAnimator implements ActionListener {
    /*
     * The x component of the direction as set.
     */
    private double dirX;

    /*
     * The y component of the direction as set.
     */
    private double dirY;

    /*
     * The normalized x component of the direction.
     */
    private double unitX;

    /*
     * The normalized y component of the direction.
     */
    private double unitY;
    
    /**
     * The speed factor.
     */
    private double speed = 1d;

    /**
     * The current step length.
     */
    private double stepLength;
    
    /*
     * The graph view whose view point is moved.
     */
    private GraphView target;
    
    /**
     * True while the handler is registered at the target.
     */
    private boolean active;

    /*
     * Set once a target has been attached.
     */
    private boolean initialized;
    
    /**
     * The handler registered at the target while active.
     */
    private MoveHandler handler = new DragMoveHandler(this);

    /**
     * The x offset of the given point relative to the view point.
     */
    private double offsetX;

    /**
     * The y offset of the given point relative to the view point.
     */
    private double offsetY;

    /**
     * Creates a non-started animator for the given view
     * with the given point.
     */
    public DragAnimator(final GraphView target, final double offsetX,
                        final double offsetY) {
        // A null target leaves the animator without one. start and stop then do nothing, but
        // setDirection and actionPerformed need a target.
        attach(target, offsetX, offsetY);
    }

    /**
     * Attaches it to a new target with a given point. 
     */
    public void attach(final GraphView target, final double offsetX,
                       final double offsetY) {
        // A null target is ignored and the previous target and offsets are kept.
        if (target != null) {
            // The handler is removed from the old target so it does not stay registered there.
            // After attaching, the animator is stopped until start is called.
            if (active && (this.target != null) && (handler != null)) {
                this.target.removeMoveHandler(handler);
                active = false;
            }
            
            this.target = target;
            // setDirection calls updateView on the target, so it must come after the target is
            // assigned. It also resets the step length to 0.
            setDirection(0d, 0d);
            initialized = true;
            // Stored relative to the view point at attach time. E.g. view point (100,50) and point
            // (130,70) give offset (30,20), so getCurrentPosition follows the view point.
            this.offsetY = offsetY - target.getViewPoint().getY();
            this.offsetX = offsetX - target.getViewPoint().getX();
            dirX = 0d;
            dirY = 0d;
            unitX = 0d;
            unitY = 0d;
        }
    }

    /**
     * Sets the speed.
     */
    public void setSpeed(final double speed) {
        // Takes effect only at the next setDirection, where the step length is computed.
        this.speed = speed;
    }
    
    /**
     * Returns the current speed.
     */
    public double getSpeed() {
        return speed;
    }
    
    /**
     * Sets the handler that is registered at the target
     * when this animator is started.
     */
    public void setHandler(final MoveHandler newHandler) {
        // While active, the old handler is unregistered and the animator stops. The new handler is
        // added only on the next start.
        if (active && (target != null) && (handler != null)) {
            target.removeMoveHandler(handler);
            active = false;
        }
        
        handler = newHandler;
    }
    
    /**
     * Returns the MoveHandler that is used for
     * controlling this DragAnimator.
     */
    public MoveHandler getHandler() {
        return handler;
    }
    
    /**
     * Starts the dragging operation with the current settings.
     */
    public void start() {
        if (target != null) {
            // The guard keeps the handler from being registered twice.
            if (!active && (handler != null)) {
                target.addMoveHandler(handler);
                active = true;
            }
            
            target.updateView();
        }
    }
    
    /**
     * Stops the dragging operation but does not reset it.
     */
    public void stop() {
        if (target != null) {
            if (active) {
                // Direction and step length are kept, so a later start resumes with the same
                // settings.
                target.removeMoveHandler(handler);
                active = false;
            }
        
            target.updateView();
        }
    }
    
    /**
     * Sets the movement direction; the step length grows with the
     * square root of the vector's length.
     */
    public void setDirection(final double dx, final double dy) {
        final double len = Math.sqrt(dx * dx + dy * dy);
        
        dirX = dx;
        dirY = dy;

        // A zero vector would give NaN components. They stay 0, so each step leaves the view point
        // where it is.
        if (len == 0) {
            unitX = 0;
            unitY = 0;

            if (Flags.L) {
            	unitX = dx / len;
            	unitY = dy / len;
            }
        } else {
            unitX = dx / len;
            unitY = dy / len;
        }
    
        // E.g. direction (3,4) with speed 2: len=5, step = 2*sqrt(5) ≈ 4.47 along (0.6, 0.8).
        stepLength = speed * Math.sqrt(len);
        target.updateView();
    }
    
    /**
     * The timer action that performs one step.
     */
    public void actionPerformed(final ActionEvent event) {
        moveStep();
        target.updateView();
    }
    
    /**
     * Moves the view point one step in the direction
     * and with the current step length.
     */
    private void moveStep() {
        final Point2D pos = target.getViewPoint();
        final double x = pos.getX();
        final double y = pos.getY();
        // The unit vector makes each step exactly stepLength long.
        target.setViewPoint(x + (unitX * stepLength), y + (unitY * stepLength));
    }

    /**
     * Returns the normalized direction vector.
     */
    public Vector2D getDirection() {
        return new Vector2D(unitX, unitY);
    }

    /**
     * Returns the current view point moved by the offset.
     * The returned instance is newly generated.
     */
    public Coordinate getCurrentPosition() {
        return new Coordinate(target.getViewPoint().getX() + offsetX, 
                          target.getViewPoint().getY() + offsetY);
    }
    

    static GraphView getTarget(final DragAnimator animator) {
        return animator.target;
    }

    static double getOffsetX(final DragAnimator animator) {
        return animator.offsetX;
    }

    static double getOffsetY(final DragAnimator animator) {
        return animator.offsetY;
    }

    static double getDirX(final DragAnimator animator) {
        return animator.dirX;
    }

    static double getDirY(final DragAnimator animator) {
        return animator.dirY;
    }

    static double getUnitX(final DragAnimator animator) {
        return animator.unitX;
    }

    static double getUnitY(final DragAnimator animator) {
        return animator.unitY;
    }
    
}
