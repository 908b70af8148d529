package com.intellij.ide.consent;

import com.intellij.ui.components.ActionLink;

/** Shows the link that cancels the sign-in while a step is under way. */
final class LinkVisibilityListener implements Payload {
  private final ConsentPanel panel;
  private final ActionLink component;

  LinkVisibilityListener(ConsentPanel panel, ActionLink component) {
    this.panel = panel;
    this.component = component;
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    component.setVisible(ConsentPanel.isEnabledFor(0L, step));
  }
}
