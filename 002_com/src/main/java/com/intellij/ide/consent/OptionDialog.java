package com.intellij.ide.consent;

import com.intellij.openapi.ui.DialogWrapper;

import javax.swing.JComponent;

/** The sign-in dialog of a consent session: its consent panel, closed when the panel completes. */
final class OptionDialog extends DialogWrapper {
  private final ConsentPanel panel;

  OptionDialog(ActionContext session, FeatureFlags feature, String title, long key) {
    super(true);
    panel = new ConsentPanel(key, session, () -> close(OK_EXIT_CODE, true), feature, title);
    init();
  }

  @Override
  protected JComponent createCenterPanel() {
    return panel;
  }
}
