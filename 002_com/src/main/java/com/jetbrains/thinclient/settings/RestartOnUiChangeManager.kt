/*
 * Application-level service holding one flag that stays true until setShowRestartDialog changes it
 * and is exposed read-only as showRestartDialogOption; getInstance returns the shared service from
 * the application.
 */
package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.util.application
import com.jetbrains.rd.platform.util.idea.LifetimedService

@Service(Service.Level.APP)
internal class RestartOnUiChangeManager : LifetimedService() {

  private var showRestartDialog: Boolean = true

  val showRestartDialogOption: Boolean
    get() = showRestartDialog

  fun setShowRestartDialog(shouldRestart: Boolean) {
    showRestartDialog = shouldRestart
  }

  companion object {
    fun getInstance(): RestartOnUiChangeManager {
      return application.service<RestartOnUiChangeManager>()
    }
  }
}
