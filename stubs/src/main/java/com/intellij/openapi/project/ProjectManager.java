// Stand-in for the editor host's project manager: the projects opened (created) and not yet closed (disposed).
package com.intellij.openapi.project;

import java.util.ArrayList;
import java.util.List;

public final class ProjectManager {
  private static final ProjectManager INSTANCE = new ProjectManager();
  private final List<Project> projects = new ArrayList<>();
  private Project defaultProject;

  public static ProjectManager getInstance() {
    return INSTANCE;
  }

  /** The template of new projects, not an open one: a project on the config folder's "default" folder. */
  public synchronized Project getDefaultProject() {
    if (defaultProject == null) {
      defaultProject = new Project(com.intellij.openapi.application.PathManager.getConfigDir().resolve("default"));
      projects.remove(defaultProject);
    }
    return defaultProject;
  }

  synchronized void opened(Project project) {
    projects.add(project);
  }

  public synchronized Project[] getOpenProjects() {
    projects.removeIf(Project::isDisposed);
    return projects.toArray(new Project[0]);
  }
}
