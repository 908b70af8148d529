package com.intellij.ide.consent;

/** The sign-in under way: the user may submit the code the server sent, or cancel it; either ends it. */
public abstract class Handler implements Expirable {
  private volatile boolean expired;
  private volatile String code;

  @Override
  public boolean isExpired(long keyHigh, short keyLow) {
    return expired;
  }

  public void cancel(long key) {
    expired = true;
  }

  public void submit(String code, long key) {
    this.code = code;
    expired = true;
  }
}
