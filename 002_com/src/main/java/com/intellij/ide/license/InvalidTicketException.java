package com.intellij.ide.license;

/** Ticket error: the ticket is not valid. */
public class InvalidTicketException extends BuildException {
  public InvalidTicketException(String message) {
    super(message);
  }
}
