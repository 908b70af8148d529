// Stand-in for the editor host's tool window extension: a tool window id and the factory class that fills it.
package com.intellij.openapi.wm

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.extensions.ExtensionPointName

class ToolWindowEP(val id: String, val factoryClass: String) {
  /** Creates the factory the way the host creates extension classes. */
  fun getToolWindowFactory(): ToolWindowFactory =
    ApplicationManager.getApplication().create(Class.forName(factoryClass, true, javaClass.classLoader)) as ToolWindowFactory

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<ToolWindowEP> = ExtensionPointName("com.intellij.toolWindow")
  }
}
