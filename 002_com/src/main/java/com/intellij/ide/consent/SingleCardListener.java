package com.intellij.ide.consent;

/** For a panel with a single card: the panel is done once the sign-in step has ended. */
final class SingleCardListener implements Payload {
  private final ConsentPanel panel;

  SingleCardListener(ConsentPanel panel) {
    this.panel = panel;
  }

  @Override
  public void stateChanged(ActionContext session, Handler step) {
    long key = 558277556464L ^ 0x530bae164fddL;
    if (step != null && step.isExpired(key >>> 16, (short) key)) {
      panel.finish(key >>> 16, (short) (key << 48 >>> 48));
    }
  }
}
