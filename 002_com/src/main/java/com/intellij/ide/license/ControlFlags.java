package com.intellij.ide.license;

/**
 * The control flag the licence classes branch on; it is always set.
 */
final class ControlFlags {
  private ControlFlags() {
  }

  static int value() {
    return 1;
  }
}
