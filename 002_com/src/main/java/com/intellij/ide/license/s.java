package com.intellij.ide.license;

/**
 * The signature a licence carries, read from its signature text (by id).
 */
public final class s {
  private final String text;

  public s(String text) {
    this.text = text;
  }
}
