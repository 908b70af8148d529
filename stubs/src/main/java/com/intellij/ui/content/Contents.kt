// Stand-in for the editor host's tool window contents (tabs) and their manager.
package com.intellij.ui.content

import javax.swing.JComponent

class Content(val component: JComponent, val displayName: String?)

interface ContentManagerListener {
  fun contentAdded(content: Content) {}

  fun contentRemoved(content: Content) {}

  fun selectionChanged(content: Content) {}
}

interface ContentManager {
  val component: JComponent
  val selectedContent: Content?

  fun addContent(content: Content)

  fun addContentManagerListener(listener: ContentManagerListener)
}
