// Stand-in for the editor host's action: something a user performs (menu item, shortcut, button).
package com.intellij.openapi.actionSystem;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import java.awt.event.ActionEvent;

public abstract class AnAction {
  public abstract void actionPerformed(AnActionEvent e);

  /** Sets the event's presentation (text, enabled, visible) for the context; by default leaves it as it is. */
  public void update(AnActionEvent e) {
  }

  /** The thread the host calls update on. */
  public ActionUpdateThread getActionUpdateThread() {
    return ActionUpdateThread.BGT;
  }

  /** Performs this action (when its update enables it) on the shortcuts while [component] has the focus. */
  public void registerCustomShortcutSet(ShortcutSet shortcutSet, JComponent component) {
    for (KeyStroke keyStroke : shortcutSet.getKeyStrokes()) {
      component.getInputMap(JComponent.WHEN_FOCUSED).put(keyStroke, this);
    }
    component.getActionMap().put(this, new AbstractAction() {
      @Override
      public void actionPerformed(ActionEvent event) {
        AnActionEvent e = new AnActionEvent(null);
        update(e);
        if (e.getPresentation().isEnabled()) AnAction.this.actionPerformed(e);
      }
    });
  }
}
