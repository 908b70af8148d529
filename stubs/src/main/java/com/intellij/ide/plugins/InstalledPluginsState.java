// Stand-in for the editor host's record of the plug-ins installed during this run (they need a restart).
// onPluginInstall is the host's feeding side: the stand-in host installs none, only tests call it.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class InstalledPluginsState {
  private static final InstalledPluginsState ourInstance = new InstalledPluginsState();
  private final Set<PluginId> installed = ConcurrentHashMap.newKeySet();

  public static InstalledPluginsState getInstance() {
    return ourInstance;
  }

  /** The host calls this when the user installs a plug-in. */
  public void onPluginInstall(PluginId id) {
    installed.add(id);
  }

  public boolean wasInstalled(PluginId id) {
    return installed.contains(id);
  }
}
