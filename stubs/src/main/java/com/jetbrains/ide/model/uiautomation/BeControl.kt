// Stand-in for the protocol's generated UI model (controls described on the backend and shown by the client):
// a control keeps its margins, sizes, style, visibility and children; a link or button runs its action when clicked.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

enum class BeFontStyle { REGULAR, BOLD, ITALIC, MONOSPACE }
enum class BeSizingType { Fit, Fill }
enum class BeScrollbarPolicy { NONE, VERTICAL, HORIZONTAL, BOTH }
enum class ValidationStates { validationPassed, validationWarning, validationError }

open class BeControl(val children: List<BeControl> = emptyList()) {
  var margin: IntArray = IntArray(4)
  var minWidth: Int? = null
  var maxWidth: Int? = null
  var fontStyle: BeFontStyle = BeFontStyle.REGULAR
  var sizingType: BeSizingType = BeSizingType.Fit
  val visible: IProperty<Boolean> = Property(true)
}

open class BeLabel(text: String) : BeControl() {
  val text: IProperty<String> = Property(text)
}

class BeLink(text: String, val action: () -> Unit) : BeLabel(text)

class BeButton(val text: String, val action: () -> Unit) : BeControl()

class BeCollapsiblePanel(val title: String, content: BeControl, expanded: Boolean) : BeControl(listOf(content)) {
  private val expandedProperty = Property(expanded)

  fun isExpanded(): IProperty<Boolean> = expandedProperty
}
