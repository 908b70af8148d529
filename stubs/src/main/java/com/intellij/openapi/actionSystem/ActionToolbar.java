// Stand-in for the editor host's action toolbar: the toolbar a component sits in, whose actions can be updated.
package com.intellij.openapi.actionSystem;

import java.awt.Component;
import java.awt.Dimension;

public interface ActionToolbar {
  Dimension DEFAULT_MINIMUM_BUTTON_SIZE = new Dimension(22, 22);

  void updateActionsAsync();

  /** The toolbar that holds [component], or null. */
  static ActionToolbar findToolbarBy(Component component) {
    for (Component c = component; c != null; c = c.getParent()) {
      if (c instanceof ActionToolbar toolbar) return toolbar;
    }
    return null;
  }
}
