/*
 * Shows one message string as a label in a dialog's centre panel.
 */
package com.intellij.ide.codewithme.ui;

import com.intellij.openapi.ui.DialogWrapper;

import javax.swing.JComponent;
import javax.swing.JLabel;

/** Tells the host a message about its session's device. */
final class SessionMessageDialog extends DialogWrapper {
  private final String message;

  SessionMessageDialog(String message, long key) {
    super(false);
    this.message = message;
    // init() builds the centre panel, so the message must already be set.
    init();
  }

  @Override
  protected JComponent createCenterPanel() {
    return new JLabel(message);
  }
}
