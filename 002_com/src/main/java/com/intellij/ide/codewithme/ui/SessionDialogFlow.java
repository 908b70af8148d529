package com.intellij.ide.codewithme.ui;

/** Shows the dialogs of a collaboration session to its host. */
public interface SessionDialogFlow {
  void showDialogs(long flags, SubscriptionHost host);
}
