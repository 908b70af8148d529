package com.intellij.ide.z.B;

/**
 * The descriptor of a licensed product: the value the application gives for it; and the flow switches the licence
 * sessions branch on: Y() is always set and z() always clear.
 */
public final class J {
  private final String value;

  public J(String value, long key) {
    this.value = value;
  }

  static int Y() {
    return 1;
  }

  static int z() {
    return 0;
  }
}
