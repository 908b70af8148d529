package com.intellij.ide.z.Y;

import com.intellij.ide.z.B.J;
import com.intellij.ide.z.g;

/**
 * The channel a licensing client reports through, for the product its descriptor names.
 */
public final class zX implements g {
  private final J descriptor;

  public zX(J descriptor, long key) {
    this.descriptor = descriptor;
  }
}
