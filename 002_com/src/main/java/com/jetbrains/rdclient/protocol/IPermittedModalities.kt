package com.jetbrains.rdclient.protocol

import javax.swing.SwingUtilities

/**
 * Which modal states may process protocol messages: a modal dialog that shows backend content (the Settings
 * dialog) allows it for the modality it runs under.
 */
class IPermittedModalities private constructor() {
  private val permitted = java.util.concurrent.ConcurrentHashMap.newKeySet<Any>()

  fun allowPumpProtocolUnderCurrentModality() {
    permitted += currentModality()
  }

  fun isPumpAllowed(): Boolean = currentModality() in permitted

  /** The active modal window, or the application when none is open. */
  private fun currentModality(): Any =
    java.awt.Window.getWindows().lastOrNull { it is java.awt.Dialog && it.isModal && it.isShowing } ?: SwingUtilities::class

  companion object {
    private val instance = IPermittedModalities()

    fun getInstance(): IPermittedModalities = instance
  }
}
