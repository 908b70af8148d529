package com.intellij.ide.consent;

/** Keeps the consent panel's current sign-in step. */
final class ConsentStateListener implements Payload {
  private final ConsentPanel panel;

  ConsentStateListener(ConsentPanel panel) {
    this.panel = panel;
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    panel.state = step;
  }
}
