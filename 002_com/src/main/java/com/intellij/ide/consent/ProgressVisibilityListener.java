package com.intellij.ide.consent;

import com.intellij.ui.components.JBBox;

/** Shows the progress line while a sign-in step is under way. */
final class ProgressVisibilityListener implements Payload {
  private final ConsentPanel panel;
  private final JBBox component;

  ProgressVisibilityListener(ConsentPanel panel, JBBox component) {
    this.panel = panel;
    this.component = component;
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    component.setVisible(ConsentPanel.isEnabledFor(0L, step));
  }
}
