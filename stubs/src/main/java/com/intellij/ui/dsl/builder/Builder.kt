// Stand-in for the editor host's Kotlin UI DSL: a panel of rows of cells; a cell's component can be bound to a
// property (read when the panel is built, written back when it applies) and can have validations on apply.
package com.intellij.ui.dsl.builder

import com.intellij.openapi.ui.DialogPanel
import com.intellij.openapi.ui.TextFieldWithBrowseButton
import com.intellij.openapi.ui.ValidationInfo
import com.intellij.ui.components.ActionLink
import java.awt.FlowLayout
import java.awt.event.ActionEvent
import javax.swing.AbstractButton
import javax.swing.BoxLayout
import javax.swing.ButtonGroup
import javax.swing.Icon
import javax.swing.JComboBox
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JRadioButton
import javax.swing.event.DocumentEvent
import javax.swing.event.DocumentListener
import kotlin.reflect.KMutableProperty0

enum class AlignX { LEFT, CENTER, RIGHT, FILL }

enum class RightGap { SMALL }

enum class TopGap { SMALL }

interface SpacingConfiguration {
  val verticalComponentGap: Int
}

open class IntelliJSpacingConfiguration : SpacingConfiguration {
  override val verticalComponentGap: Int = 6
}

interface MutableProperty<T> {
  fun get(): T
  fun set(value: T)
}

fun <T> KMutableProperty0<T>.toMutableProperty(): MutableProperty<T> = object : MutableProperty<T> {
  override fun get(): T = this@toMutableProperty.get()
  override fun set(value: T) = this@toMutableProperty.set(value)
}

fun <T : Any> KMutableProperty0<T>.toNullableProperty(): MutableProperty<T?> = object : MutableProperty<T?> {
  override fun get(): T? = this@toNullableProperty.get()
  override fun set(value: T?) {
    if (value != null) this@toNullableProperty.set(value)
  }
}

fun panel(init: Panel.() -> Unit): DialogPanel = DialogPanel().also { Panel(it, it).init() }

open class Panel internal constructor(internal val dialogPanel: DialogPanel, private val container: JPanel) {
  internal var radioGroup: ButtonsGroup? = null

  init {
    container.layout = BoxLayout(container, BoxLayout.Y_AXIS)
  }

  fun row(label: String? = null, init: Row.() -> Unit): Row {
    val row = Row(this)
    if (label != null) row.container.add(JLabel(label))
    container.add(row.container)
    row.init()
    return row
  }

  fun panel(init: Panel.() -> Unit): Panel {
    val nested = JPanel()
    container.add(nested)
    return Panel(dialogPanel, nested).also { it.radioGroup = radioGroup; it.init() }
  }

  /**
   * The spacing is ignored here: init just runs on this panel, while the host lays out with the
   * given gaps.
   */
  fun customizeSpacingConfiguration(spacingConfiguration: SpacingConfiguration, init: Panel.() -> Unit) {
    init()
  }

  fun buttonsGroup(title: String? = null, init: Panel.() -> Unit): ButtonsGroup {
    if (!title.isNullOrEmpty()) row { label(title) }
    val group = ButtonsGroup(dialogPanel)
    val previous = radioGroup
    radioGroup = group
    init()
    radioGroup = previous
    return group
  }
}

class ButtonsGroup internal constructor(private val dialogPanel: DialogPanel) {
  internal val buttons = ArrayList<Pair<JRadioButton, Any?>>()
  private val group = ButtonGroup()

  internal fun add(button: JRadioButton, value: Any?) {
    buttons += button to value
    group.add(button)
  }

  /** The button whose value the property holds is selected; on apply the property gets the selected one's value. */
  fun <T> bind(property: MutableProperty<T>, type: Class<T>): ButtonsGroup {
    // The selection is set only now; the host also restores it from the property on reset.
    buttons.forEach { (button, value) -> button.isSelected = value == property.get() }
    dialogPanel.onApply {
      buttons.firstOrNull { it.first.isSelected }?.let { property.set(type.cast(it.second)) }
    }
    return this
  }
}

class Row internal constructor(private val parent: Panel) {
  internal val container = JPanel(FlowLayout(FlowLayout.LEFT))

  private fun <T : JComponent> cell(component: T): Cell<T> {
    container.add(component)
    return Cell(component, parent.dialogPanel)
  }

  fun label(text: String): Cell<JLabel> = cell(JLabel(text))

  /**
   * A plain label here; in the host a comment is a smaller, grayed text component.
   */
  fun comment(text: String): Cell<JLabel> = cell(JLabel(text))

  fun icon(icon: Icon): Cell<JLabel> = cell(JLabel(icon))

  fun radioButton(text: String, value: Any? = null): Cell<JRadioButton> =
    cell(JRadioButton(text)).also { parent.radioGroup?.add(it.component, value) }

  fun textFieldWithBrowseButton(browseDialogTitle: String? = null): Cell<TextFieldWithBrowseButton> =
    cell(TextFieldWithBrowseButton(browseDialogTitle))

  fun <T> comboBox(items: Collection<T>): Cell<JComboBox<T>> = cell(JComboBox<T>().apply { items.forEach(::addItem) })

  fun link(text: String, action: (ActionEvent) -> Unit): Cell<ActionLink> = cell(ActionLink(text) { action(it) })

  fun topGap(topGap: TopGap): Row = this
}

class Cell<out T : JComponent> internal constructor(val component: T, internal val dialogPanel: DialogPanel) {
  /**
   * Gaps and alignment are ignored in this stub (gap, align and Row.topGap return the receiver),
   * while the host lays them out.
   */
  fun gap(rightGap: RightGap): Cell<T> = this

  fun align(align: AlignX): Cell<T> = this

  fun applyToComponent(task: T.() -> Unit): Cell<T> = also { component.task() }

  fun validationOnApply(validation: (T) -> ValidationInfo?): Cell<T> = also { dialogPanel.onValidateApply { validation(component) } }

  /** Runs [listener] whenever the user changes the component's value. */
  fun onChanged(listener: (T) -> Unit): Cell<T> = also {
    when (val c = component) {
      is TextFieldWithBrowseButton -> c.textField.document.addDocumentListener(object : DocumentListener {
        override fun insertUpdate(e: DocumentEvent) = listener(component)
        override fun removeUpdate(e: DocumentEvent) = listener(component)
        override fun changedUpdate(e: DocumentEvent) = listener(component)
      })
      is AbstractButton -> c.addActionListener { listener(component) }
      is JComboBox<*> -> c.addActionListener { listener(component) }
    }
  }
}

fun Cell<JRadioButton>.selected(value: Boolean): Cell<JRadioButton> = also { component.isSelected = value }

/**
 * The property is read once, here; the host also rereads it on reset and compares it for
 * isModified, which this stub never does.
 */
fun Cell<TextFieldWithBrowseButton>.bindText(property: KMutableProperty0<String>): Cell<TextFieldWithBrowseButton> = also {
  component.text = property.get()
  dialogPanel.onApply { property.set(component.text) }
}

@Suppress("UNCHECKED_CAST")
fun <T> Cell<JComboBox<T>>.bindItem(property: MutableProperty<T?>): Cell<JComboBox<T>> = also {
  component.selectedItem = property.get()
  dialogPanel.onApply { property.set(component.selectedItem as T?) }
}
