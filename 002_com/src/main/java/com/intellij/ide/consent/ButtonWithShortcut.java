package com.intellij.ide.consent;

import java.awt.event.ActionListener;

import javax.swing.JButton;

/** The consent panel's buttons: a button with its text and action. */
final class ButtonWithShortcut {
  private ButtonWithShortcut() {
  }

  static JButton create(String text, ActionListener action, long key) {
    JButton button = new JButton(text);
    button.addActionListener(action);
    return button;
  }
}
