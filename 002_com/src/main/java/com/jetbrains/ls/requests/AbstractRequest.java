package com.jetbrains.ls.requests;

/**
 * A request to the licence server: every request carries the client's build number.
 */
public abstract class AbstractRequest {
  private String buildNumber;

  public void setBuildNumber(String buildNumber) {
    this.buildNumber = buildNumber;
  }
}
