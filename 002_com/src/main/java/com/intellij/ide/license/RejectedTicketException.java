package com.intellij.ide.license;

/** Ticket error: the licence server rejected the ticket. */
public class RejectedTicketException extends BuildException {
  public RejectedTicketException(String message) {
    super(message);
  }
}
