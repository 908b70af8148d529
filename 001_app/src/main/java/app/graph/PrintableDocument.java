/*
 * Prints a graph view on one page: PrintSetup hands this document, its job and its page format to
 * the job, and the format starts as the job's default page until a page setup replaces it.
 */
package app.graph;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

/**
 * A graph view printed on one page, with the job and the page format to print it in.
 */
class PrintableDocument implements Printable {
    private final GraphView view;
    final PrinterJob job = PrinterJob.getPrinterJob();
    PageFormat pageFormat = job.defaultPage();

    PrintableDocument(final GraphView view) {
        this.view = view;
    }

    static PrinterJob getPrinterJob(final PrintableDocument document) {
        return document.job;
    }

    static PageFormat getPageFormat(final PrintableDocument document) {
        return document.pageFormat;
    }

    public int print(final Graphics g, final PageFormat format, final int page) {
        // Only page 0 exists, so the job stops asking once NO_SUCH_PAGE comes back.
        if (page > 0) {
            return NO_SUCH_PAGE;
        }
        // Draws on a copy shifted to the imageable area's origin, so the margins are skipped and
        // the caller's graphics keep their transform.
        final Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(format.getImageableX(), format.getImageableY());
        view.paintGraph(g2);
        g2.dispose();
        return PAGE_EXISTS;
    }
}
