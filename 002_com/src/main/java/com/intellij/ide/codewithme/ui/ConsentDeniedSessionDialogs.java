package com.intellij.ide.codewithme.ui;

/** The session dialogs when the user has not consented: none is shown. */
final class ConsentDeniedSessionDialogs implements SessionDialogFlow {
  @Override
  public void showDialogs(long flags, SubscriptionHost host) {
  }
}
