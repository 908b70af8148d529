/*
 * Routes restart prompts: non-guest frontends ask the backend to restart through the session's
 * protocol, while guests and frontends without a session show the local restart dialog instead.
 */
package com.jetbrains.thinclient.settings

import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.intellij.util.ui.RestartDialog
import com.intellij.util.ui.RestartDialogImpl
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.thinclient.getFrontendAppSessionOrNull
import com.jetbrains.thinclient.pluginsSync.ThinClientPluginSyncProtocolHelper

class FrontendRestartDialog : RestartDialog {

  @Suppress("UnstableApiUsage")
  override fun showRestartRequired() {
    if (!FrontendProcessInfo.isGuest) {
      // Ask the backend to restart instead of showing the local dialog
      val session = getFrontendAppSessionOrNull()
      if (session == null) {
        // A missing session is logged as an error before falling back to the local dialog.
        logger.error("")
        RestartDialogImpl.showRestartRequired()
      } else {
        ThinClientPluginSyncProtocolHelper.requestBackendRestart(session.protocol, true)
      }
    } else {
      RestartDialogImpl.showRestartRequired()
    }
  }
}
