// Stand-in for the editor host's outcome of performing an action.
package com.intellij.openapi.actionSystem;

public final class AnActionResult {
  public static final AnActionResult PERFORMED = new AnActionResult(true);
  public static final AnActionResult IGNORED = new AnActionResult(false);

  private final boolean performed;

  private AnActionResult(boolean performed) {
    this.performed = performed;
  }

  public boolean isPerformed() {
    return performed;
  }
}
