// Stand-in for the editor host's keyboard shortcut sets and its common shortcuts.
package com.intellij.openapi.actionSystem

import java.awt.event.KeyEvent
import javax.swing.KeyStroke

/**
 * Here a class of key strokes, not the host's interface.
 */
open class ShortcutSet(vararg val keyStrokes: KeyStroke)

object CommonShortcuts {
  @JvmField
  val ENTER: ShortcutSet = ShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0))

  @JvmField
  val ESCAPE: ShortcutSet = ShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0))

  @JvmStatic
  fun getMoveUp(): ShortcutSet = ShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0))

  @JvmStatic
  fun getMoveDown(): ShortcutSet = ShortcutSet(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0))
}
