package com.jetbrains.ls.responses;

/**
 * The licence server's answer to a floating-licence request: its outcome, and on success the
 * ticket text ("expiry:rest") with the server's signature over it.
 */
public abstract class AbstractFloatingResponse {
  private final ResponseCode responseCode;
  private final String ticket;
  private final String signature;

  protected AbstractFloatingResponse(ResponseCode responseCode, String ticket, String signature) {
    this.responseCode = responseCode;
    this.ticket = ticket;
    this.signature = signature;
  }

  public ResponseCode getResponseCode() {
    return responseCode;
  }
}
