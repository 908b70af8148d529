package com.intellij.ide.license;

/** Ticket error: the licence server asks for a new ticket. */
public class RefreshableTicketException extends BuildException {
  public RefreshableTicketException(String message) {
    super(message);
  }
}
