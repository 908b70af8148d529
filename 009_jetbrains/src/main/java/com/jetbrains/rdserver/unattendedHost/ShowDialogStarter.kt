package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.ProjectManager

/** Shows a dialog of the unattended host that a command line asks for, by performing the action that opens it. */
class ShowDialogStarter {
  fun invokeAction(actionId: String) {
    val action = ActionManager.getInstance().getAction(actionId) ?: error("no action $actionId")
    action.actionPerformed(AnActionEvent(ProjectManager.getInstance().getDefaultProject()))
  }
}
