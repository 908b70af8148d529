package com.intellij.ide.consent;

import com.intellij.ide.license.PendingCall;

/** A request of a consent session whose answer is awaited; invalidated when the panel goes. */
final class ReplyWrapper implements Expirable {
  private final RemoteSession session;
  private final PendingCall call;
  private volatile boolean invalid;

  ReplyWrapper(RemoteSession session, PendingCall call) {
    this.session = session;
    this.call = call;
  }

  @Override
  public boolean isExpired(long keyHigh, short keyLow) {
    return invalid;
  }

  void invalidate(long key) {
    invalid = true;
  }
}
