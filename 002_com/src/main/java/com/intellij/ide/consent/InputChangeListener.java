/*
 * Sends every insert, removal or attribute change in the code field's document to one handler.
 * That handler calls the panel's setComponentName with null for the field.
 */
package com.intellij.ide.consent;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.intellij.ui.components.JBTextField;

/** Editing the code field takes its error mark off. */
final class InputChangeListener implements DocumentListener {
  private final ConsentPanel panel;
  private final JBTextField field;

  InputChangeListener(ConsentPanel panel, JBTextField field) {
    this.panel = panel;
    this.field = field;
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    changed();
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    changed();
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
    changed();
  }

  private void changed() {
    // The key is folded from constants on each call and passed on unchanged.
    long key = 128277547652324L ^ 0x42a0dd091320L ^ 0x38697786ac7aL;
    ConsentPanel.setComponentName(key, field, null);
  }
}
