package com.intellij.ide.consent;

/** Listens to a consent session's sign-in: told the session and its current step (null when none). */
public interface Payload {
  void stateChanged(ActionContext session, Handler step);
}
