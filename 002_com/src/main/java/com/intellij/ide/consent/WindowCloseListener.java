/*
 * Turns a window-closing event into a cancel-coded close of the wrapped dialog.
 */
package com.intellij.ide.consent;

import com.intellij.openapi.ui.DialogWrapper;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing a consent dialog's window cancels the dialog. */
final class WindowCloseListener extends WindowAdapter {
  private final DialogWrapper dialog;

  WindowCloseListener(DialogWrapper dialog) {
    this.dialog = dialog;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    // false marks this close as not an OK exit.
    dialog.close(DialogWrapper.CANCEL_EXIT_CODE, false);
  }
}
