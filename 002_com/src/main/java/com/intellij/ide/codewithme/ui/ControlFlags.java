package com.intellij.ide.codewithme.ui;

/** The flags the licensing dialogs run under: the primary one is clear, the secondary one is set. */
final class ControlFlags {
  private ControlFlags() {
  }

  static int primary() {
    return 0;
  }

  static int secondary() {
    return 1;
  }
}
