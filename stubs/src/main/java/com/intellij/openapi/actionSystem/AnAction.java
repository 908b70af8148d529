// Stand-in for the editor host's action: something a user performs (menu item, shortcut, button).
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
  public abstract void actionPerformed(AnActionEvent e);
}
