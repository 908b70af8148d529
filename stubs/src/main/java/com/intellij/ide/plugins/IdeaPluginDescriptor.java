// Stand-in for the editor host's plug-in descriptor: the plug-in's id, the names of its content modules, its
// product code (null for a free plug-in) and whether it is enabled.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

import java.util.List;

public interface IdeaPluginDescriptor {
  PluginId getPluginId();

  List<String> getContentModuleNames();

  String getProductCode();

  boolean isEnabled();
}
