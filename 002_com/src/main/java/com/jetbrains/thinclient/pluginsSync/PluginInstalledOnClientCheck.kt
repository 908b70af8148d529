package com.jetbrains.thinclient.pluginsSync

import com.intellij.ide.plugins.InstalledPluginsState
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.openapi.extensions.PluginId
import com.jetbrains.rd.util.lifetime.Lifetime

/**
 * Tells whether the plugin was installed in this session, or is installed on the client and not yet checked.
 */
class PluginInstalledOnClientCheck {

  suspend operator fun invoke(lifetime: Lifetime, pluginId: String): Boolean {
    val id = PluginId.getId(pluginId)
    return InstalledPluginsState.getInstance().wasInstalled(id) || PluginManagerCore.isPluginInstalled(id) && id !in ThinClientLanguagePluginsSyncManager.alreadyCheckedPlugins
  }
}
