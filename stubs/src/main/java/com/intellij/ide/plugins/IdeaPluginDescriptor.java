// Stand-in for the editor host's plug-in descriptor: the plug-in's id and the names of its content modules.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

import java.util.List;

public interface IdeaPluginDescriptor {
  PluginId getPluginId();

  List<String> getContentModuleNames();
}
