package com.intellij.ide.consent;

/** Listens to a consent session's sign-in state. */
public interface Payload {
  void stateChanged(ActionContext session);
}
