package com.intellij.ide.z.l;

/** Thrown by the JSON readers of z1 to stop reading once a visitor has what it needs. */
public final class zo extends RuntimeException {
  public zo() {
    super(null, null, false, false);
  }
}
