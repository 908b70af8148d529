// Stand-in for the protocol framework's UI DSL validation result: a message and the state it puts the control in.
package com.jetbrains.rd.ui.bedsl.dsl.util

import com.jetbrains.ide.model.uiautomation.ValidationStates

data class ValidationCheckResult(
  val message: String? = null,
  val tooltip: String? = null,
  val states: ValidationStates = ValidationStates.validationError,
)
