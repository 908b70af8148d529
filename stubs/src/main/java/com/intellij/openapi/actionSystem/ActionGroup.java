// Stand-in for the editor host's action groups: a list of actions shown together.
package com.intellij.openapi.actionSystem;

public abstract class ActionGroup {
  public abstract AnAction[] getChildren();
}
