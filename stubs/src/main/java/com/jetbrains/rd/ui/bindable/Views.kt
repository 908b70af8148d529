// Stand-in for the protocol framework's views of backend controls: a panel holding its children's views,
// shown while the control is visible, for as long as the lifetime lives.
package com.jetbrains.rd.ui.bindable

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bindable.views.utils.BeControlsAccessibleJPanel
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.BoxLayout
import javax.swing.JComponent

fun BeControl.getView(lifetime: Lifetime): JComponent = BeControlsAccessibleJPanel().also { panel ->
  panel.layout = BoxLayout(panel, BoxLayout.Y_AXIS)
  children.forEach { panel.add(it.getView(lifetime)) }
  visible.advise(lifetime) { panel.isVisible = it }
}
