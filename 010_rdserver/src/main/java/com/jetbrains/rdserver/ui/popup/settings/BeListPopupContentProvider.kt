package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.util.Consumer
import com.intellij.util.Function
import java.awt.Font
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree

/** The content of a chooser popup shown to a client: the list, table or tree and what to do with its rows. */
class BeListPopupContentProvider<T> private constructor(val component: JComponent) {
  constructor(list: JList<T>) : this(list as JComponent)
  constructor(table: JTable) : this(table as JComponent)
  constructor(tree: JTree) : this(tree as JComponent)

  var itemChosenCallBack: Consumer<in T>? = null
  var itemsChosenCallBack: Consumer<in Set<T>>? = null
  var itemChosenRunnable: Runnable? = null
  var itemSelectedCallback: Consumer<in T>? = null
  var namerForFiltering: Function<in T, String>? = null
  var filterAlwaysVisible: Boolean = false
  var autoSelectIfEmpty: Boolean = true
  var shouldScrollToPreselectedValue: Boolean = false
  var font: Font? = null
  var closeOnEnter: Boolean = true
  var autoselectOnMove: Boolean = true

  /** The rows of a list chooser (a table or tree gives its rows through its own model). */
  @Suppress("UNCHECKED_CAST")
  val items: List<T>
    get() {
      val model = (component as? JList<T>)?.model ?: return emptyList()
      return (0 until model.size).map { model.getElementAt(it) }
    }

  /** The popup shows this provider's component as its content. */
  fun modifySettings(settings: BePopupSettings) {
    settings.content = component
  }
}
