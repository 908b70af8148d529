// Stand-in for the editor host's group of settings pages.
package com.intellij.openapi.options;

public interface ConfigurableGroup {
  Configurable[] getConfigurables();
}
