package com.intellij.ide.license;

/**
 * The event log of a licence owner, asked about report entries and expiration requests (by id); a licence keeps
 * its key text in one and asks it with a formatter for each part it reads.
 */
public class EventLogger {
  private final Object text;

  public EventLogger(long keyHigh, short keyLow, Object text) {
    this.text = text;
  }
}
