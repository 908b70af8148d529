package com.intellij.ide.consent;

import com.intellij.ide.license.Flag;

/** The cards of the consent panel: the sign-in choices, the code form, and the end of the sign-in. */
public enum CardKind {
  Consent, List, Finished;

  private static final Flag[] FLAGS = new Flag[0];

  /** The flags the consent session runs under; they are always set. */
  static Flag[] flags() {
    return FLAGS;
  }
}
