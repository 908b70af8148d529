// Stand-in for the editor host's project root helpers: the unloaded module whose content root a directory is.
package com.intellij.ide.projectView.impl;

import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.module.UnloadedModuleDescription;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public final class ProjectRootsUtil {
  private ProjectRootsUtil() {
  }

  public static String findUnloadedModuleByContentRoot(VirtualFile root, Project project) {
    for (UnloadedModuleDescription description : ModuleManager.getInstance(project).getUnloadedModuleDescriptions()) {
      if (description.contentRoots().contains(root)) return description.name();
    }
    return null;
  }
}
