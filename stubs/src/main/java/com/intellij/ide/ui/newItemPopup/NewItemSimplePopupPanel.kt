// Stand-in for the editor host's "new item" popup panel: a name field and, optionally, a list of templates; the
// apply action runs when the user confirms.
package com.intellij.ide.ui.newItemPopup

import com.intellij.util.Consumer
import java.awt.event.InputEvent
import javax.swing.JPanel

open class NewItemSimplePopupPanel : JPanel() {
  var applyAction: Consumer<InputEvent?> = Consumer { }
}
