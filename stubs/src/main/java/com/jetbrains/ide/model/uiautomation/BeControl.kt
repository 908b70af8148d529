// Stand-in for the protocol's generated UI model (controls described on the backend and shown by the client):
// a control keeps its margins, sizes, style, visibility and children; a link or button runs its action when clicked.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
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
  val enabled: IProperty<Boolean> = Property(true)
  var border: BeBorder? = null
}

open class BeLabel(text: String) : BeControl() {
  val text: IProperty<String> = Property(text)
}

class BeLink(text: String, val action: () -> Unit) : BeLabel(text)

/** An icon with a tooltip. */
class BeIcon(icon: javax.swing.Icon) : BeControl() {
  val icon: IProperty<javax.swing.Icon> = Property(icon)
  val tooltip: IProperty<String?> = Property(null)
}

/** A grid whose one element can be replaced. */
class BeGrid : BeControl() {
  val element: IProperty<BeControl?> = Property(null)
}

class BeButton(val text: String, val action: () -> Unit) : BeControl()

class BeCollapsiblePanel(val title: String, content: BeControl, expanded: Boolean) : BeControl(listOf(content)) {
  private val expandedProperty = Property(expanded)

  fun isExpanded(): IProperty<Boolean> = expandedProperty
}

open class BeBorder

class BeEmptyBorder : BeBorder()

class ValidationResult(val state: ValidationStates)

enum class ValidationStyle { Border, InnerBorder }

class BeTextBox(val text: IProperty<String>) : BeControl() {
  val validation: IProperty<ValidationCheckResult?> = Property(null)
  val validationResult: IProperty<ValidationResult> = Property(ValidationResult(ValidationStates.validationPassed))
  val validationStyle: IProperty<ValidationStyle> = Property(ValidationStyle.Border)
}

/** What a combo box shows as validated, and how. */
abstract class BeComboBoxBase(children: List<BeControl> = emptyList()) : BeControl(children) {
  val validationResult: IProperty<ValidationResult> = Property(ValidationResult(ValidationStates.validationPassed))
  val validationStyle: IProperty<ValidationStyle> = Property(ValidationStyle.Border)
  val selectedIndex: Property<Int> = Property(-1)
}

/** A combo box choosing among rendered items. */
class BeComboBox(items: List<BeControl>) : BeComboBoxBase() {
  val items: IProperty<List<BeControl>> = Property(items)
}

/** An editable combo box: an editor control and the rendered values to pick from. */
class BeEditorComboBox(val editor: BeControl) : BeComboBoxBase(listOf(editor)) {
  val values: MutableList<BeControl> = ArrayList()
}

enum class BeScrollSettings { NONE, AUTOSCROLL_TO_SELECTION }

class BeTreeGridConfiguration {
  val autoScroll: IProperty<BeScrollSettings> = Property(BeScrollSettings.NONE)
}

class BeTreeGridLine(children: List<BeTreeGridLine> = emptyList(), val content: BeControl? = null) : BeControl(children) {
  val isSelected: IProperty<Boolean> = Property(false)
}

/** A list or tree of lines under a root that is not shown itself. */
class BeTreeGrid(val fakeRoot: BeTreeGridLine) : BeControl(fakeRoot.children) {
  val configuration = BeTreeGridConfiguration()
}

/** A control with behaviour added around it: keyboard shortcuts and double clicks that run actions. */
class BeBehaviorControl(val content: BeControl) : BeControl(listOf(content)) {
  val shortcuts: MutableMap<javax.swing.KeyStroke, () -> Unit> = LinkedHashMap()
  val doubleClick = com.jetbrains.rd.util.reactive.Signal<Unit>()
}

enum class BeToolWindowState { Hidden, Shown, Active }

enum class BeToolWindowPosition { Left, Right, Bottom, Top }

/** A tool window as the client shows it. */
class BeToolWindow(val title: BeLabel, val position: BeToolWindowPosition, val canCloseContents: Boolean, val sideTool: Boolean) : BeControl() {
  val state: IProperty<BeToolWindowState?> = Property(null)
}
