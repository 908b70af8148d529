package com.intellij.ide.session.ui.bridge;

/** The flags the session UI bridge runs under; they are always set. */
final class FlowState {
  private static final int[] CURRENT = new int[0];

  private FlowState() {
  }

  static int[] current() {
    return CURRENT;
  }
}
