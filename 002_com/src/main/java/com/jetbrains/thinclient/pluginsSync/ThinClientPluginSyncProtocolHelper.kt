package com.jetbrains.thinclient.pluginsSync

import com.jetbrains.codeWithMe.model.pluginSyncModel
import com.jetbrains.rd.framework.IProtocol

/** Plug-in sync requests that go to the backend over the session's protocol. */
object ThinClientPluginSyncProtocolHelper {
  /** Asks the backend to restart, showing a confirmation there when [showConfirmation] is set. */
  fun requestBackendRestart(protocol: IProtocol, showConfirmation: Boolean) {
    protocol.pluginSyncModel.restartBackend.fire(showConfirmation)
  }
}
