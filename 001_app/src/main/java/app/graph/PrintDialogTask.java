/*
 * Shows the printer job's page dialog, started from the document's current page format, then
 * queues a PageFormatUpdate with the result.
 */
package app.graph;

import java.awt.print.PageFormat;

import javax.swing.SwingUtilities;

class PrintDialogTask implements Runnable {
    private final PrintSetup setup;
    private final PrintableDocument printable;

    PrintDialogTask(final PrintSetup setup, final PrintableDocument printable) {
        this.setup = setup;
        this.printable = printable;
    }

    public void run() {
        // PrinterJob.pageDialog returns the format it was given if the user cancels, otherwise a
        // new format.
        PageFormat originalPageFormat =
            PrintableDocument.getPrinterJob(PrintSetup.getDocument(setup)).pageDialog(
                PrintableDocument.getPageFormat(PrintSetup.getDocument(setup)));
        // Queued with invokeLater so the update runs on the Swing event thread.
        SwingUtilities.invokeLater(new PageFormatUpdate(this, originalPageFormat));
	}


	/*
	 * Returns the document given at construction.
	 */
	static PrintableDocument getPrintable(final PrintDialogTask task) {
		return task.printable;
	}

}
