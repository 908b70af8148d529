package com.intellij.ide.license;

/**
 * A licence that is not for this product or whose signature does not match.
 */
public class Ym extends Yk {
  public Ym(String message) {
    super(message);
  }
}
