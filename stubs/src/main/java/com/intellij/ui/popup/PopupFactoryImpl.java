// Stand-in for the editor host's popup factory: the editor user data that anchors popups at a shown position.
package com.intellij.ui.popup;

import com.intellij.openapi.editor.VisualPosition;
import com.intellij.openapi.util.Key;

public final class PopupFactoryImpl {
  public static final Key<VisualPosition> ANCHOR_POPUP_POSITION = Key.create("popup.anchor.position");

  private PopupFactoryImpl() {
  }
}
