// Stand-in for the editor host's action update session: updates each action once for a place and remembers the
// presentations and group children it computed, for the backend to send to a client.
package com.intellij.openapi.actionSystem.impl

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.project.Project

interface SuspendingUpdateSession {
  suspend fun presentationEx(action: AnAction): Presentation
}

interface SuspendingUpdateSessionInternal {
  /** Calls [visitor] with each cached value: the action, the cache's name and the value. */
  fun visitCaches(visitor: (AnAction, String, Any) -> Unit)
}

class ActionUpdateSession(private val project: Project?, val place: String) : SuspendingUpdateSession, SuspendingUpdateSessionInternal {
  private val presentations = LinkedHashMap<AnAction, Presentation>()
  private val children = LinkedHashMap<AnAction, List<AnAction>>()

  override suspend fun presentationEx(action: AnAction): Presentation = presentations.getOrPut(action) {
    Presentation().also { action.update(AnActionEvent(project, it)) }
  }

  fun children(group: ActionGroup): List<AnAction> = children.getOrPut(group) { group.children.toList() }

  /** Updates [group] and, while visible, everything under it. */
  suspend fun expand(group: ActionGroup) {
    if (!presentationEx(group).isVisible) return
    for (child in children(group)) {
      if (child is ActionGroup) expand(child) else presentationEx(child)
    }
  }

  override fun visitCaches(visitor: (AnAction, String, Any) -> Unit) {
    presentations.forEach { (action, presentation) -> visitor(action, "presentation", presentation) }
    children.forEach { (action, list) -> visitor(action, "children", list) }
  }
}
