package com.intellij.ide.license;

/** Asking the licence server for a new ticket failed. */
public class TicketRefreshException extends Exception {
  public TicketRefreshException(String message) {
    super(message);
  }
}
