// Stand-in for the editor host's editor action helpers: the command groups of typing and of deleting.
package com.intellij.openapi.editor.actions;

public final class EditorActionUtil {
  public static final Object EDIT_COMMAND_GROUP = "EDIT_COMMAND_GROUP";
  public static final Object DELETE_COMMAND_GROUP = "DELETE_COMMAND_GROUP";

  private EditorActionUtil() {
  }
}
