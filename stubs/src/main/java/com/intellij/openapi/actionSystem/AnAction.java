// Stand-in for the editor host's action: something a user performs (menu item, shortcut, button).
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
  public abstract void actionPerformed(AnActionEvent e);

  /** Sets the event's presentation (text, enabled, visible) for the context; by default leaves it as it is. */
  public void update(AnActionEvent e) {
  }
}
