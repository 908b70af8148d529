package com.intellij.ide.z.Y.Y;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Hands every edit of the key page's input field to the page's handler. */
class z4 implements DocumentListener {
  private final T page;

  z4(T page) {
    this.page = page;
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    page.invokeHandler(0L);
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    page.invokeHandler(0L);
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
    page.invokeHandler(0L);
  }
}
