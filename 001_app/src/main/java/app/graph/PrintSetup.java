package app.graph;

import java.awt.print.PrinterException;

/**
 * Prints a graph view: page setup first if wanted, then printing in the chosen format.
 */
public class PrintSetup {
    private final PrintableDocument document;

    public PrintSetup(final GraphView view) {
        document = new PrintableDocument(view);
    }

    static PrintableDocument getDocument(final PrintSetup setup) {
        return setup.document;
    }

    /** Shows the page setup dialog on a thread of its own; the choice applies later on the event thread. */
    public void pageSetup() {
        new Thread(new PrintDialogTask(this, document), "page setup").start();
    }

    /** Prints after the print dialog, unless it is cancelled. */
    public void print() throws PrinterException {
        document.job.setPrintable(document, document.pageFormat);
        if (document.job.printDialog()) {
            document.job.print();
        }
    }
}
