package com.intellij.ide.license;

/**
 * A licence that cannot be used.
 */
public class Yk extends Exception {
  public Yk() {
  }

  public Yk(String message) {
    super(message);
  }
}
