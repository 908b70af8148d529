package com.jetbrains.ls.responses;

/** The licence server's answer to a request for the user agreement's text. */
public class ObtainAgreementResponse extends AbstractResponse {
  public ObtainAgreementResponse(String message) {
    super(message);
  }
}
