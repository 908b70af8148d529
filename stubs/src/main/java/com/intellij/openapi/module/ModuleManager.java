// Stand-in for the editor host's module manager of a project: its loaded and unloaded modules.
package com.intellij.openapi.module;

import com.intellij.openapi.components.Service;
import com.intellij.openapi.project.Project;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Service
public final class ModuleManager {
  private final List<Module> modules = new CopyOnWriteArrayList<>();
  private final List<UnloadedModuleDescription> unloaded = new CopyOnWriteArrayList<>();

  public static ModuleManager getInstance(Project project) {
    return project.getService(ModuleManager.class);
  }

  /** The host adds each module as the project model loads it. */
  public void addModule(Module module) {
    modules.add(module);
  }

  public void addUnloadedModule(UnloadedModuleDescription description) {
    unloaded.add(description);
  }

  public List<Module> getModules() {
    return modules;
  }

  public List<UnloadedModuleDescription> getUnloadedModuleDescriptions() {
    return unloaded;
  }

  public UnloadedModuleDescription getUnloadedModuleDescription(String name) {
    return unloaded.stream().filter(d -> d.name().equals(name)).findFirst().orElse(null);
  }
}
