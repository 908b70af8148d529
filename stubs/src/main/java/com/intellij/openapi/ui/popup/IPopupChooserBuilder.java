// Stand-in for the editor host's interface of popup chooser builders.
package com.intellij.openapi.ui.popup;

public interface IPopupChooserBuilder<T> {
  JBPopup createPopup();
}
