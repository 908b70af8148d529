package com.intellij.ide.welcome;

import com.intellij.ide.codewithme.Flag;

/** The permissions panel's flow guard: get() is what it tests before each branch; it stays null. */
final class FlagState {
  private static Flag[] flags;

  private FlagState() {
  }

  static Flag[] get() {
    return flags;
  }
}
