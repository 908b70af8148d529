/*
 * Asks the backend, through the manager's plugin sync model, to uninstall one plugin when invoked
 * with a progress coroutine scope as receiver.
 */
package com.jetbrains.thinclient.pluginsSync

import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.rd.util.ProgressCoroutineScope

/**
 * Requests the backend to uninstall the plugin.
 */
internal class PluginUninstallRequest(private val manager: ThinClientLanguagePluginsSyncManager, private val pluginId: PluginId) {

  suspend operator fun ProgressCoroutineScope.invoke(): Boolean {
     // Suspends until the backend's Boolean reply arrives.
     return manager.pluginSync.uninstallOnBackend.startSuspending(pluginId.idString)
  }
}
