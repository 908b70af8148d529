package com.intellij.ide.codewithme.ui;

/** The flags the feature gate runs under; both are clear. */
final class FlowState {
  private FlowState() {
  }

  static int mode() {
    return 0;
  }

  static int variant() {
    return 0;
  }
}
