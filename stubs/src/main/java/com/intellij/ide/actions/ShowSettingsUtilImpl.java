// Stand-in for the editor host's settings pages of a project: the stand-in host has no settings pages of its own.
package com.intellij.ide.actions;

import com.intellij.openapi.options.ConfigurableGroup;
import com.intellij.openapi.project.Project;

public final class ShowSettingsUtilImpl {
  private ShowSettingsUtilImpl() {
  }

  public static ConfigurableGroup[] getConfigurableGroups(Project project, boolean withIdeSettings) {
    return new ConfigurableGroup[0];
  }
}
