package com.jetbrains.ls.responses;

/** The licence server's answer to a trial request; a refused trial carries its reason. */
public class ObtainTrialResponse extends AbstractResponse {
  public ObtainTrialResponse(String message) {
    super(message);
  }
}
