package com.intellij.ide.codewithme.ui;

import com.intellij.openapi.ui.DialogWrapper;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** The session's main dialog for a subscription host; its session panels are made by id. */
final class ConnectionInfoDialog extends DialogWrapper {
  ConnectionInfoDialog(SubscriptionHost host, long key) {
    super(true);
    init();
  }

  @Override
  protected JComponent createCenterPanel() {
    return new JPanel();
  }
}
