package com.intellij.ide.license;

/** Asks a licence owner's event log for the date recorded on the line with the given id. */
public final class ReportLine {
  private final String id;

  public ReportLine(String id, long keyHigh, short keyLow) {
    this.id = id;
  }
}
