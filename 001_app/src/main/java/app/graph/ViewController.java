package app.graph;

import javax.swing.SwingUtilities;

/**
 * Brings a view up to date: its updater changes the state shown, then the view repaints.
 */
final class ViewController {
    /** Changes what the view shows. */
    interface Updater {
        void update();
    }

    private final GraphView view;
    private final Updater updater;

    ViewController(final GraphView view, final Updater updater) {
        this.view = view;
        this.updater = updater;
    }

    static Updater getUpdater(final ViewController controller) {
        return controller.updater;
    }

    static GraphView getView(final ViewController controller) {
        return controller.view;
    }

    /** Updates and repaints later, on the event thread. */
    void updateLater() {
        SwingUtilities.invokeLater(new RepaintTask(this));
    }
}
