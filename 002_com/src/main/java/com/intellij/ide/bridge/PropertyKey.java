package com.intellij.ide.bridge;

/** A key of a licence panel's property, and the guard the bridge classes branch on: always set. */
public final class PropertyKey {
  private static final int[] GUARD = new int[0];

  private PropertyKey() {
  }

  static int[] guard() {
    return GUARD;
  }
}
