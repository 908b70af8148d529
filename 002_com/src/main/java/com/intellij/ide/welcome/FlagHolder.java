package com.intellij.ide.welcome;

import com.intellij.ide.consent.Flag;

/** The sharing settings panel's flow guard: getFlags() is what it tests before each branch; it stays null. */
final class FlagHolder {
  private static Flag[] flags;

  private FlagHolder() {
  }

  static Flag[] getFlags() {
    return flags;
  }
}
