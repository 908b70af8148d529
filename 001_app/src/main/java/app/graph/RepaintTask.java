/*
 * Runs the controller's updater before repainting its view, so the repaint shows the updated
 * state.
 */
package app.graph;

class RepaintTask implements Runnable {
    private final ViewController controller;

    RepaintTask(final ViewController controller) {
        this.controller = controller;
    }

    public void run() {
        ViewController.getUpdater(controller).update();
        ViewController.getView(controller).repaint();
    }
}
