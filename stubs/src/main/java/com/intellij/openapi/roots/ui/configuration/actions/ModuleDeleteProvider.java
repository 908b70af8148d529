// Stand-in for the editor host's provider that deletes (removes) modules from a project.
package com.intellij.openapi.roots.ui.configuration.actions;

import com.intellij.ide.DeleteProvider;

public final class ModuleDeleteProvider implements DeleteProvider {
  private static final ModuleDeleteProvider INSTANCE = new ModuleDeleteProvider();

  public static ModuleDeleteProvider getInstance() {
    return INSTANCE;
  }
}
