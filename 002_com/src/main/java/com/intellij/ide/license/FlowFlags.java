package com.intellij.ide.license;

/** The control flags the licensing sessions branch on: active is set and shortcut clear. */
final class FlowFlags {
  static int active() {
    return 1;
  }

  static int shortcut() {
    return 0;
  }
}
