package com.intellij.ide.consent;

import com.intellij.ide.license.CallResult;

/** The sign-in that follows the account server's answer to a consent session's request. */
final class StatusHandler extends Handler {
  private final RemoteSession session;
  private final CallResult result;
  private final boolean enabled;
  private final String name;

  StatusHandler(long key, RemoteSession session, CallResult result, boolean enabled, String name) {
    this.session = session;
    this.result = result;
    this.enabled = enabled;
    this.name = name;
  }
}
