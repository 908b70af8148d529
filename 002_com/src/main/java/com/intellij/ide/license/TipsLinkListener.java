package com.intellij.ide.license;

/** A licence notice: a message and an optional description (the key arguments are the caller's call key). */
public class TipsLinkListener {
  private final String message;
  private final String description;

  public TipsLinkListener(String message, long key, short keyPart, String description) {
    this.message = message;
    this.description = description;
  }
}
