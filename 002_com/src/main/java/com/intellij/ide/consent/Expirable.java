package com.intellij.ide.consent;

/** A step of the sign-in that can run out. */
public interface Expirable {
  boolean isExpired(long keyHigh, short keyLow);
}
