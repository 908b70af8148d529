package com.intellij.ide.consent;

import com.intellij.ui.components.JBBox;

/** The row of sign-in provider buttons on the consent panel. */
final class ProviderBox extends JBBox {
  ProviderBox(int axis) {
    super(axis);
  }
}
