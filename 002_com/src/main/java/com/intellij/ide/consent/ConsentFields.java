package com.intellij.ide.consent;

import javax.swing.JTextField;

import com.intellij.ui.components.JBTextField;

/** How the consent panel's code field looks: the code is centred. */
final class ConsentFields {
  private ConsentFields() {
  }

  static void configure(JBTextField field) {
    field.setHorizontalAlignment(JTextField.CENTER);
  }
}
