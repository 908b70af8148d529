/*
 * Asks the backend, through the manager's plugin sync model, to install one plugin when invoked
 * with a progress coroutine scope as receiver.
 */
package com.jetbrains.thinclient.pluginsSync

import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.rd.util.ProgressCoroutineScope

/**
 * Requests the installation of the [PluginId] to backend
 */
internal class PluginInstallRequest(private val manager: ThinClientLanguagePluginsSyncManager,
                                                         private val pluginId: PluginId) {

  suspend operator fun ProgressCoroutineScope.invoke(): Boolean {
    // Sends the id's string form and suspends until the backend's Boolean reply arrives.
    return manager.pluginSync.installOnBackend.startSuspending(pluginId.idString)
  }
}
