package com.jetbrains.thinclient.pluginsSync

import com.intellij.openapi.extensions.PluginId
import com.jetbrains.codeWithMe.model.PluginSyncModel
import java.util.concurrent.ConcurrentHashMap

/** Keeps the language plug-ins of the frontend and its backend in sync through [pluginSync]. */
internal class ThinClientLanguagePluginsSyncManager(val pluginSync: PluginSyncModel) {
  companion object {
    /** Plug-ins whose sync was already decided in this run; they are not offered again. */
    val alreadyCheckedPlugins: MutableSet<PluginId> = ConcurrentHashMap.newKeySet()
  }
}
