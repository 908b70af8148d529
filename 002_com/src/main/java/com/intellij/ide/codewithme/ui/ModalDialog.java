package com.intellij.ide.codewithme.ui;

import com.intellij.openapi.ui.DialogWrapper;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** The modal dialog a subscription host shows before its session starts; its result is read by id. */
final class ModalDialog extends DialogWrapper {
  ModalDialog(long key, SubscriptionHost owner) {
    super(true);
    init();
  }

  @Override
  protected JComponent createCenterPanel() {
    return new JPanel();
  }
}
