// Stand-in for the editor host's module manager of a project: its loaded and unloaded modules. The stand-in host
// loads no project model, so a project has no modules.
package com.intellij.openapi.module;

import com.intellij.openapi.components.Service;
import com.intellij.openapi.project.Project;

import java.util.List;

@Service
public final class ModuleManager {
  public static ModuleManager getInstance(Project project) {
    return project.getService(ModuleManager.class);
  }

  public List<Module> getModules() {
    return List.of();
  }

  public List<UnloadedModuleDescription> getUnloadedModuleDescriptions() {
    return List.of();
  }

  public UnloadedModuleDescription getUnloadedModuleDescription(String name) {
    return null;
  }
}
