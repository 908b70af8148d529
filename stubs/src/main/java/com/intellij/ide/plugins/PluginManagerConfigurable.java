// Stand-in for the editor host's Plugins settings page: the list of the plug-ins on the class path.
package com.intellij.ide.plugins;

import com.intellij.openapi.options.Configurable;

import javax.swing.JComponent;
import javax.swing.JList;
import java.util.Arrays;

public class PluginManagerConfigurable implements Configurable {
  @Override
  public String getDisplayName() {
    return "Plugins";
  }

  @Override
  public JComponent createComponent() {
    return new JList<>(Arrays.stream(PluginManagerCore.getPlugins()).map(p -> p.getPluginId().getIdString()).toArray(String[]::new));
  }

  @Override
  public boolean isModified() {
    return false;
  }

  @Override
  public void apply() {
  }
}
