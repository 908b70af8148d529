// Stand-in for the editor host's popups: a content component that can be cancelled.
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.Disposable;

import javax.swing.JComponent;

public interface JBPopup extends Disposable {
  JComponent getContent();

  void cancel();
}
