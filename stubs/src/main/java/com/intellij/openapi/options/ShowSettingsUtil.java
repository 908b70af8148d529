// Stand-in for the editor host's settings dialogs: a page is shown in a modal dialog and applied when confirmed.
package com.intellij.openapi.options;

import com.intellij.openapi.project.Project;

import javax.swing.JOptionPane;

public class ShowSettingsUtil {
  private static final ShowSettingsUtil INSTANCE = new ShowSettingsUtil();

  public static ShowSettingsUtil getInstance() {
    return INSTANCE;
  }

  public boolean editConfigurable(Project project, Configurable configurable) {
    int answer = JOptionPane.showConfirmDialog(null, configurable.createComponent(), configurable.getDisplayName(),
                                               JOptionPane.OK_CANCEL_OPTION);
    if (answer != JOptionPane.OK_OPTION) return false;
    if (configurable.isModified()) configurable.apply();
    return true;
  }

  /** Shows the pages of the groups one after the other. */
  public void showSettingsDialog(Project project, ConfigurableGroup... groups) {
    for (ConfigurableGroup group : groups) {
      for (Configurable configurable : group.getConfigurables()) {
        if (!editConfigurable(project, configurable)) return;
      }
    }
  }
}
