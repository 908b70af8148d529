// Stand-in for the editor host's extended tool windows: their decorator, decoration and internal type.
package com.intellij.openapi.wm.ex

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowType
import com.intellij.openapi.wm.impl.InternalDecorator
import javax.swing.Icon

interface ToolWindowEx : ToolWindow {
  fun getDecorator(): InternalDecorator

  fun getDecoration(): ToolWindowDecoration

  fun getInternalType(): ToolWindowType

  /** How the tool window's header looks: its icon and the actions of its gear menu. */
  class ToolWindowDecoration(val icon: Icon?, val actionGroup: ActionGroup?)
}
