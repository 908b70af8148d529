// Stand-in for the editor host's public plug-in manager: the installed plug-ins, as PluginManagerCore reads them.
package com.intellij.ide.plugins;

public final class PluginManager {
  private PluginManager() {
  }

  public static IdeaPluginDescriptor[] getPlugins() {
    return PluginManagerCore.getPlugins();
  }
}
