// Stand-in for the protocol framework's UI DSL: grids of rows, labels, text boxes, check boxes and combo boxes
// bound to properties, and the modifiers of a control.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeBorder
import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeIcon
import com.jetbrains.ide.model.uiautomation.ValidationResult
import com.jetbrains.rd.ide.model.RdRichAttributedText
import javax.swing.Icon
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property

/** Rows of one control each. */
class VerticalGridBuilder {
  internal val rows = ArrayList<BeControl>()

  fun row(init: () -> BeControl) {
    rows += init()
  }
}

/** Rows of several controls side by side: a new row starts with [newRowChild]. */
class SpanGridBuilder {
  internal val rows = ArrayList<MutableList<BeControl>>()

  fun newRowChild(init: () -> BeControl) {
    rows += mutableListOf(init())
  }

  fun existingRowChild(sizingType: BeSizingType = BeSizingType.Fit, init: () -> BeControl) {
    rows.last() += init().also { it.sizingType = sizingType }
  }
}

class BeCheckbox(val text: String, val checked: IProperty<Boolean>) : BeControl()

fun verticalGrid(init: VerticalGridBuilder.() -> Unit): BeControl = BeControl(VerticalGridBuilder().apply(init).rows)

fun verticalGrid(id: String, init: SpanGridBuilder.() -> Unit): BeControl =
  BeControl(SpanGridBuilder().apply(init).rows.map { BeControl(it) })

fun scrollablePanel(title: String?, policy: BeScrollbarPolicy, content: () -> BeControl): BeControl = BeControl(listOf(content()))

fun label(text: String): BeControl = BeLabel(text)

/** A label that shows the current value of [text]. */
fun label(text: IPropertyView<String>, lifetime: Lifetime): BeControl = BeLabel(text.value).also { label ->
  text.advise(lifetime) { label.text.set(it) }
}

fun textBox(text: IProperty<String>, lifetime: Lifetime): BeControl = BeTextBox(text)

fun checkbox(text: String, checked: IProperty<Boolean>, lifetime: Lifetime): BeControl = BeCheckbox(text, checked)

/** A combo box over [items] whose selection is kept in [selected]. */
fun <T> combobox(selected: IProperty<T>, lifetime: Lifetime, items: List<T>, render: (T) -> BeControl): BeControl =
  combobox(lifetime, items, selected.value, "", setItem = { selected.set(it) }, render = render).also { box ->
    selected.advise(lifetime) { box.selectedIndex.set(items.indexOf(it)) }
  }

/** A combo box over [items] that starts on [selectedItem] and hands each newly selected item to [setItem]. */
fun <T> combobox(lifetime: Lifetime, items: List<T>, selectedItem: T, id: String, setItem: (T) -> Unit, render: (T) -> BeControl): BeComboBox =
  BeComboBox(items.map(render)).also { box ->
    box.selectedIndex.set(items.indexOf(selectedItem))
    box.selectedIndex.change.advise(lifetime) { index -> items.getOrNull(index)?.let(setItem) }
  }

fun <T : BeControl> T.withBorder(border: BeBorder): T = apply { this.border = border }

fun <T : BeControl> T.withMargin(top: Int = 0, left: Int = 0, bottom: Int = 0, right: Int = 0): T =
  apply { margin = intArrayOf(top, left, bottom, right) }

fun <T : BeControl> T.withMinSize(width: Int? = null): T = apply { minWidth = width }

fun <T : BeControl> T.withMaxSize(width: Int? = null): T = apply { maxWidth = width }

fun <T : BeControl> T.withCustomTextStyle(style: BeFontStyle): T = apply { fontStyle = style }

/** Checks the text box's text against [rule] at once and on every change. */
fun <T : BeControl> T.withValidationRule(lifetime: Lifetime, rule: (String) -> ValidationCheckResult): T = apply {
  val box = this as BeTextBox
  box.text.advise(lifetime) { text ->
    val result = rule(text)
    box.validation.set(result)
    box.validationResult.set(ValidationResult(result.states))
  }
}

/** A text box bound to this property. */
fun IProperty<String>.textBox(lifetime: Lifetime): BeTextBox = BeTextBox(this)

/** An icon that shows the current value of [icon]. */
fun icon(lifetime: Lifetime, icon: IPropertyView<Icon>): BeIcon = BeIcon(icon.value).also { control ->
  icon.advise(lifetime) { control.icon.set(it) }
}

fun richText(text: RdRichAttributedText): BeControl = BeLabel(text.text)

fun horizontalGrid(init: VerticalGridBuilder.() -> Unit): BeGrid = BeGrid()

/** Shows [element] as the grid's content in place of what it showed before. */
fun BeGrid.setElement(element: BeControl) {
  this.element.set(element)
}

/** Sets the margins made by [com.jetbrains.rd.ui.bedsl.dsl.util.BeMarginsBuilder]. */
fun <T : BeControl> T.withMargin(margin: IntArray): T = apply { this.margin = margin }
