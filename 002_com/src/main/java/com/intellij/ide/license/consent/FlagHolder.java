package com.intellij.ide.license.consent;

import com.intellij.ide.license.Flag;

/**
 * The control flags the consent state branches on: they are always set (an empty array, not null).
 */
final class FlagHolder {
  private static final Flag[] FLAGS = new Flag[0];

  private FlagHolder() {
  }

  static Flag[] getFlags() {
    return FLAGS;
  }
}
