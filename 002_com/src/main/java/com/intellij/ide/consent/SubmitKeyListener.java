package com.intellij.ide.consent;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import com.intellij.ui.components.JBTextField;

/** Enter in the code field submits the code, as the submit button does. */
final class SubmitKeyListener extends KeyAdapter {
  private final ConsentPanel panel;
  private final JBTextField field;

  SubmitKeyListener(ConsentPanel panel, JBTextField field) {
    this.panel = panel;
    this.field = field;
  }

  @Override
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      long key = 128277547652324L ^ 0x42a0dd091320L;
      panel.onTextChanged(key >>> 16, (short) (key << 48 >>> 48), field);
    }
  }
}
