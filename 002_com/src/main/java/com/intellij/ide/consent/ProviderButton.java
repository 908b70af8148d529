package com.intellij.ide.consent;

import javax.swing.JButton;

/** A sign-in provider's button on the consent panel (its icon and action are set by the panel). */
final class ProviderButton extends JButton {
  ProviderButton(ConsentPanel panel) {
  }
}
