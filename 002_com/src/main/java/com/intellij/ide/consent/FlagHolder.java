package com.intellij.ide.consent;

import com.intellij.ide.license.Flag;

/** The flags the consent dialogs run under; they are always set. */
final class FlagHolder {
  private static final Flag[] FLAGS = new Flag[0];

  private FlagHolder() {
  }

  static Flag[] flags() {
    return FLAGS;
  }
}
