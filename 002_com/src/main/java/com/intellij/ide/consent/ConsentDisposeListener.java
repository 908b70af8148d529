package com.intellij.ide.consent;

/** Ends the consent panel's pending steps once the session has no sign-in step left. */
final class ConsentDisposeListener implements Payload {
  private final ConsentPanel panel;

  ConsentDisposeListener(ConsentPanel panel) {
    this.panel = panel;
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    if (step == null) {
      panel.dispose();
    }
  }
}
