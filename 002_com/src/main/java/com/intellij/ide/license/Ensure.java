package com.intellij.ide.license;

/**
 * The base of the licensing owner's handler registry entries ({@link ServiceRegistry}), holding the control flags
 * the licence classes and the dialog bridge branch on: the primary flag is always set and the secondary flag always
 * clear.
 */
class Ensure {
  static int primaryFlag() {
    return 1;
  }

  static int secondaryFlag() {
    return 0;
  }
}
