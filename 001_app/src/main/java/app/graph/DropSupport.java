package app.graph;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.io.IOException;

/**
 * Decides which drags a view takes (those carrying text), reads the dropped text and refreshes
 * the drag feedback.
 */
class DropSupport {
    private final GraphView view;
    private DropCallback callback;

    DropSupport(final GraphView view) {
        this.view = view;
    }

    void setCallback(final DropCallback callback) {
        this.callback = callback;
    }

    /** Repaints the view when a feedback callback is set. */
    void updateFeedback() {
        if (callback != null) {
            view.repaint();
        }
    }

    boolean isDragAcceptable(final DropTargetDragEvent event) {
        return event.isDataFlavorSupported(DataFlavor.stringFlavor);
    }

    boolean isDropAcceptable(final DropTargetDropEvent event) {
        return event.isDataFlavorSupported(DataFlavor.stringFlavor);
    }

    /** The dropped text as an item without an owner, or null when the text cannot be read. */
    Object getDroppedItem(final DropTargetDropEvent event) {
        try {
            final String text = (String) event.getTransferable().getTransferData(DataFlavor.stringFlavor);
            return new DroppedItem(null, null, text);
        } catch (UnsupportedFlavorException | IOException e) {
            return null;
        }
    }
}
