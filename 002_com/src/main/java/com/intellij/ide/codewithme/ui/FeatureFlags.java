package com.intellij.ide.codewithme.ui;

/** The flags the session dialogs run under; both are clear. */
final class FeatureFlags {
  private FeatureFlags() {
  }

  static int mode() {
    return 0;
  }

  static int inversion() {
    return 0;
  }
}
