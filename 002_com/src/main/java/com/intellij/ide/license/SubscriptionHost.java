package com.intellij.ide.license;

/** The licence server could not be reached while asking for a new ticket. */
public class SubscriptionHost extends Exception {
  public SubscriptionHost(String message) {
    super(message);
  }
}
