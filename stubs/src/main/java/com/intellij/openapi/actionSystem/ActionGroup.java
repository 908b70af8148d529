// Stand-in for the editor host's action groups: a list of actions shown together (itself an action).
package com.intellij.openapi.actionSystem;

public abstract class ActionGroup extends AnAction {
  public abstract AnAction[] getChildren();

  @Override
  public void actionPerformed(AnActionEvent e) {
  }
}
