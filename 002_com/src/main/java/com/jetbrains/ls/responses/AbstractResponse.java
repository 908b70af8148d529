package com.jetbrains.ls.responses;

/** The licence server's answer to a licence or trial request, with the server's message. */
public abstract class AbstractResponse {
  private final String message;

  protected AbstractResponse(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
