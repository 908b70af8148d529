package com.intellij.ide.license;

/**
 * A handler the licensing owner keeps per id, and the control flags the licence classes branch on: the state flag
 * and the primary flag are always set, the mode flag and the secondary flag always clear, so they take their full
 * branches.
 */
public class ServiceRegistry {
  static int stateFlag() {
    return 1;
  }

  static int modeFlag() {
    return 0;
  }

  static int primaryFlag() {
    return 1;
  }

  static int secondaryFlag() {
    return 0;
  }
}
