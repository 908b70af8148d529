// Stand-in for the editor host's project manager: the projects opened (created) and not yet closed (disposed).
package com.intellij.openapi.project;

import java.util.ArrayList;
import java.util.List;

public final class ProjectManager {
  private static final ProjectManager INSTANCE = new ProjectManager();
  private final List<Project> projects = new ArrayList<>();

  public static ProjectManager getInstance() {
    return INSTANCE;
  }

  synchronized void opened(Project project) {
    projects.add(project);
  }

  public synchronized Project[] getOpenProjects() {
    projects.removeIf(Project::isDisposed);
    return projects.toArray(new Project[0]);
  }
}
