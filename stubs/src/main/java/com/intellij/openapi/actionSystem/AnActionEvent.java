// Stand-in for the editor host's action event: the context (here the project) an action is performed in.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public class AnActionEvent {
  private final Project project;

  public AnActionEvent(Project project) {
    this.project = project;
  }

  public Project getProject() {
    return project;
  }
}
