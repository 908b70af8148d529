// Stand-in for the editor host's main-toolbar header colours of a hovered or pressed widget: the widget's own
// background, a darker one when pressed.
package com.intellij.openapi.wm.impl.customFrameDecorations.header.toolbar

import com.intellij.openapi.actionSystem.ActionButtonComponent
import java.awt.Color
import javax.swing.JComponent

fun getHeaderBackgroundColor(component: JComponent, state: Int): Color? =
  if (state == ActionButtonComponent.PUSHED) component.background?.darker() else component.background
