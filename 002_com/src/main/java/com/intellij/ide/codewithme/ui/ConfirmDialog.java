package com.intellij.ide.codewithme.ui;

import com.intellij.openapi.ui.DialogWrapper;

/** A confirmation dialog of the session UI (its answer is read by id). */
public abstract class ConfirmDialog extends DialogWrapper {
  protected ConfirmDialog(boolean canBeParent) {
    super(canBeParent);
  }
}
