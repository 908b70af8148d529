// Stand-in for the editor host's extended action manager: performs an action with the callbacks around it.
package com.intellij.openapi.actionSystem.ex;

import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.AnActionResult;

public class ActionManagerEx extends ActionManager {
  /** Updates the action for the event and, when that leaves it enabled, performs it. */
  public AnActionResult performWithActionCallbacks(AnAction action, AnActionEvent event, Runnable perform) {
    action.update(event);
    if (!event.getPresentation().isEnabled()) return AnActionResult.IGNORED;
    perform.run();
    return AnActionResult.PERFORMED;
  }
}
