package app.graph;

import java.awt.print.PageFormat;

/**
 * Stores the page format chosen in a {@link PrintDialogTask} in its document.
 */
final class PageFormatUpdate implements Runnable {
    private final PrintDialogTask task;
    private final PageFormat format;

    PageFormatUpdate(final PrintDialogTask task, final PageFormat format) {
        this.task = task;
        this.format = format;
    }

    public void run() {
        PrintDialogTask.getPrintable(task).pageFormat = format;
    }
}
