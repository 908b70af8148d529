package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.impl.ToolWindowManagerImpl
import java.util.concurrent.ConcurrentHashMap

/** The project's tool window manager on the backend; it also knows the host's own tool windows by id. */
class BackendServerToolWindowManager(private val project: Project) : ToolWindowManagerImpl() {
  private val hostToolWindows = ConcurrentHashMap<String, ToolWindow>()

  fun registerHostToolWindow(toolWindow: ToolWindow) {
    hostToolWindows[toolWindow.id] = toolWindow
  }

  /** The host's own tool window with [id], if it has one. */
  fun getHostToolWindow(id: String): ToolWindow? = hostToolWindows[id]
}
