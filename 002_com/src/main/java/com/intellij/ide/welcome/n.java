package com.intellij.ide.welcome;

import com.intellij.ide.z.Y.z.zW;
import com.intellij.ide.z.Y.zL;
import com.intellij.ui.components.JBPanel;

/** The base of the licence dialog's frame panels: a Swing panel over its model in a dialog; l(key) lays it out. */
abstract class n<T extends zW> extends JBPanel<n<T>> {
  final zL dialog;
  final T model;

  @SuppressWarnings("unchecked")
  n(long key, zL dialog, zW model) {
    this.dialog = dialog;
    this.model = (T) model;
  }

  abstract void l(long key);
}
