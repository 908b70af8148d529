/*
 * A mutable set of popup options that a builder fills in and the backend popup reads; it has no
 * behaviour of its own. By default a popup is modal and can be cancelled by key, by a click
 * outside and by window deactivation. It is not resizable or movable and does not request focus.
 */
package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.util.Computable
import com.intellij.ui.ActiveComponent
import com.intellij.util.Processor
import java.awt.Component
import java.awt.Dimension
import javax.swing.JComponent

/** The options of a popup that the backend shows to a client, as its builder was given them. */
class BePopupSettings(val session: ClientAppSession) {
  var title: String? = null
  /**
   * Set by a list content provider's modifySettings to that provider's component.
   */
  var content: JComponent? = null
  var footer: JComponent? = null
  var adText: String? = null
  var pinCallback: Processor<in JBPopup>? = null
  var requestFocus: Boolean = false
  var resizable: Boolean = false
  var movable: Boolean = false
  var dimensionServiceKey: String? = null
  var useKeyForXYLocation: Boolean = false
  var rightToolbarComponent: ActiveComponent? = null
  var leftToolbarComponent: Component? = null
  var modal: Boolean = true
  var minimumSize: Dimension? = null
  var cancelKeyEnabled: Boolean = true
  /**
   * Null when cancelling needs no confirmation step.
   */
  var cancelCallback: Computable<Boolean>? = null
  var cancelOnClickOutside: Boolean = true
  var cancelOnWindowDeactivation: Boolean = true
  var cancelOnOtherWindowOpen: Boolean = false
  /**
   * Entries may be null; BackendBeAbstractPopup.cancel skips them when it reports the close.
   */
  val popupListeners: MutableList<JBPopupListener?> = ArrayList()
}
