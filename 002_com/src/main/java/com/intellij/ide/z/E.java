package com.intellij.ide.z;

/** A flow guard: a marker that one step sets and a later step reads. */
public final class E {
  private static volatile String marker;

  public static void z(String value) {
    marker = value;
  }

  public static String Y() {
    return marker;
  }
}
