// Stand-in for the editor host's Project: a named folder with its own service container.
package com.intellij.openapi.project;

import com.intellij.openapi.components.ComponentManager;

import java.nio.file.Path;

public class Project extends ComponentManager {
  private final Path baseDir;

  public Project(Path baseDir) {
    this.baseDir = baseDir;
    ProjectManager.getInstance().opened(this);
  }

  public String getName() {
    return baseDir.getFileName().toString();
  }

  public String getBasePath() {
    return baseDir.toString();
  }
}
