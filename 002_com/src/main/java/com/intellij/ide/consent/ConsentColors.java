package com.intellij.ide.consent;

import com.intellij.ui.JBColor;

/** The consent panel's colours. */
final class ConsentColors {
  static final JBColor HEADING = JBColor.gray;

  private ConsentColors() {
  }
}
