// Stand-in for the editor host's form panel: the values bound to its fields are written back on apply, and its
// validations on apply say what is wrong.
package com.intellij.openapi.ui

import javax.swing.JPanel

class DialogPanel : JPanel() {
  private val appliers = ArrayList<() -> Unit>()
  private val validators = ArrayList<() -> ValidationInfo?>()

  fun onApply(action: () -> Unit) {
    appliers += action
  }

  fun onValidateApply(validator: () -> ValidationInfo?) {
    validators += validator
  }

  /** What the validations on apply find wrong now. */
  fun validateAll(): List<ValidationInfo> = validators.mapNotNull { it() }

  fun apply() {
    appliers.forEach { it() }
  }
}

class ValidationInfo(val message: String)
