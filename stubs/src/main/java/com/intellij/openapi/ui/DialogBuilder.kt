// Stand-in for the editor host's dialog builder: a modal dialog of a centre panel with OK and Cancel buttons;
// show gives the exit code (OK only when the panel's validations on apply find nothing wrong).
package com.intellij.openapi.ui

import java.awt.Component
import java.awt.Container
import javax.swing.JComponent
import javax.swing.JOptionPane

open class DialogBuilder {
  private var centerPanel: JComponent? = null
  private var title: String? = null
  private val okAction = CustomizableAction("OK")
  private val cancelAction = CustomizableAction("Cancel")

  class CustomizableAction(internal var label: String) {
    fun setText(text: String) {
      label = text
    }
  }

  fun setCenterPanel(panel: JComponent) {
    centerPanel = panel
  }

  fun setTitle(title: String) {
    this.title = title
  }

  fun addOkAction(): CustomizableAction = okAction

  fun addCancelAction(): CustomizableAction = cancelAction

  fun show(): Int {
    while (true) {
      val choice = JOptionPane.showOptionDialog(null, centerPanel, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE,
                                                null, arrayOf(okAction.label, cancelAction.label), okAction.label)
      if (choice != 0) return DialogWrapper.CANCEL_EXIT_CODE
      val problems = centerPanel?.let(::dialogPanels)?.flatMap { it.validateAll() }.orEmpty()
      if (problems.isEmpty()) return DialogWrapper.OK_EXIT_CODE
      JOptionPane.showMessageDialog(centerPanel, problems.joinToString("\n") { it.message }, title, JOptionPane.WARNING_MESSAGE)
    }
  }

  private fun dialogPanels(component: Component): List<DialogPanel> =
    (if (component is DialogPanel) listOf(component) else emptyList()) +
    ((component as? Container)?.components?.flatMap(::dialogPanels) ?: emptyList())
}
