package com.intellij.ide.z.B;

/**
 * The descriptor of a licensed product: the value the application gives for it.
 */
public final class J {
  private final String value;

  public J(String value, long key) {
    this.value = value;
  }
}
