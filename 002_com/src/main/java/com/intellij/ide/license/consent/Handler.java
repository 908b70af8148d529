package com.intellij.ide.license.consent;

import com.intellij.ide.consent.RemoteSession;
import com.intellij.ide.license.calls.SessionState;

/**
 * The state of a consent session as its panel follows it: it applies the session's states, refreshes them and
 * tells its listeners.
 */
public abstract class Handler {
  private final RemoteSession session;

  protected Handler(RemoteSession session) {
    this.session = session;
  }

  protected abstract void applyState(SessionState state, long key);

  public abstract boolean checkFlag(long keyHigh, short keyLow);

  public abstract void refresh(long key);

  abstract void notifyListeners(long key);
}
