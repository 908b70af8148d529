/*
 * Keeps a backend tool window's contents and listeners in copy-on-write lists and shows only the
 * first content: its component fills the centre of a single panel, which also carries an
 * empty-state text. Every addition is announced to the listeners, but a selection change is
 * announced once, for that first content. dispose forgets the contents and listeners and leaves
 * the panel as it is.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.Disposable
import com.intellij.openapi.wm.ToolWindow
import com.intellij.ui.content.Content
import com.intellij.ui.content.ContentManager
import com.intellij.ui.content.ContentManagerListener
import com.intellij.util.ui.ComponentWithEmptyText
import com.intellij.util.ui.StatusText
import java.awt.BorderLayout
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.JComponent
import javax.swing.JPanel

/** The contents (tabs) of a backend tool window; the first one added is selected. */
internal class BackendContentManager(private val toolWindow: ToolWindow) : ContentManager, Disposable {
  private val contents = CopyOnWriteArrayList<Content>()
  private val listeners = CopyOnWriteArrayList<ContentManagerListener>()

  override val component: JComponent = object : JPanel(BorderLayout()), ComponentWithEmptyText {
    private val emptyText = StatusText()
    override fun getEmptyText(): StatusText = emptyText
  }

  override var selectedContent: Content? = null
    private set

  override fun addContent(content: Content) {
    contents += content
    listeners.forEach { it.contentAdded(content) }
    // Only the first content added is selected and placed in the panel; later ones are stored and
    // announced but never shown.
    if (selectedContent == null) {
      selectedContent = content
      component.add(content.component, BorderLayout.CENTER)
      listeners.forEach { it.selectionChanged(content) }
    }
  }

  override fun addContentManagerListener(listener: ContentManagerListener) {
    listeners += listener
  }

  /**
   * The panel keeps the first content's component after this.
   */
  override fun dispose() {
    contents.clear()
    listeners.clear()
  }
}
