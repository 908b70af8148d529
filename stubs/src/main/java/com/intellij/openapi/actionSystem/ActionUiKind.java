// Stand-in for the editor host's kinds of places an action is shown in.
package com.intellij.openapi.actionSystem;

public final class ActionUiKind {
  public static final ActionUiKind TOOLBAR = new ActionUiKind("toolbar");
  public static final ActionUiKind MENU = new ActionUiKind("menu");
  public static final ActionUiKind NONE = new ActionUiKind("none");

  private final String name;

  private ActionUiKind(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
