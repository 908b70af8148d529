package com.intellij.ide.license;

import java.util.Date;

/** An entry asked of a licence owner's event log: the client's name and the owner's date. */
public final class ReportEntry {
  private final String name;
  private final Date date;

  public ReportEntry(String name, Date date, long key) {
    this.name = name;
    this.date = date;
  }
}
