package com.intellij.ide.codewithme.license;

/** Asks a licence owner's event log for the expiry date recorded for the named client. */
public final class ExpirationRequest {
  private final String name;

  public ExpirationRequest(String name, long keyHigh, short keyLow) {
    this.name = name;
  }
}
