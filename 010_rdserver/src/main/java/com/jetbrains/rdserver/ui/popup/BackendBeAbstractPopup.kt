package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.jetbrains.rdserver.ui.popup.settings.BeListPopupContentProvider
import com.jetbrains.rdserver.ui.popup.settings.BePopupSettings
import java.awt.Window
import javax.swing.JComponent
import javax.swing.SwingUtilities

/** A popup that the backend shows to a client as a model instead of a window of its own. */
class BackendBeAbstractPopup(val settings: BePopupSettings, contentProvider: BeListPopupContentProvider<*>?) : JBPopup {
  var contentProvider: BeListPopupContentProvider<*>? = contentProvider
    private set

  fun setPopupContentProvider(provider: BeListPopupContentProvider<*>) {
    contentProvider = provider
    provider.modifySettings(settings)
  }

  override fun getContent(): JComponent? = settings.content

  override fun cancel() {
    settings.popupListeners.forEach { it?.onClosed(LightweightWindowEvent(this, false)) }
  }

  override fun dispose() {
  }

  /** The client for which popups built on this thread are shown as backend popups. */
  class GuardState(val session: ClientAppSession)

  companion object {
    private val guardState = ThreadLocal<GuardState?>()

    /** Non-null while popups are being built for a client (inside [runGuarded]). */
    fun getGuardState(): GuardState? = guardState.get()

    /** The window holding the content of the popup [id] shown on the client of [session]. */
    fun getPopupWindow(id: Int, session: ClientAppSession): Window? =
      BackendPopupModelHost.getInstance(session).popups[id]?.content?.let { SwingUtilities.getWindowAncestor(it) }

    fun <T> runGuarded(session: ClientAppSession, action: () -> T): T {
      val previous = guardState.get()
      guardState.set(GuardState(session))
      try {
        return action()
      }
      finally {
        guardState.set(previous)
      }
    }
  }
}
