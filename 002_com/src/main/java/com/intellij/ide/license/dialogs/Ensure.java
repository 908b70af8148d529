package com.intellij.ide.license.dialogs;

/**
 * An entry of the licensing owner's handler registry (its handlers and messages are read by id), and the control
 * flags the dialog bridge branches on: the primary flag is always set and the secondary flag always clear, so it
 * takes its full branches.
 */
final class Ensure {
  private Ensure() {
  }

  static int primaryFlag() {
    return 1;
  }

  static int secondaryFlag() {
    return 0;
  }
}
