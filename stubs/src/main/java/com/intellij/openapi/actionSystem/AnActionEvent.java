// Stand-in for the editor host's action event: the context (here the project) an action is performed in.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public class AnActionEvent {
  private final Project project;
  private final Presentation presentation;

  public AnActionEvent(Project project) {
    this(project, new Presentation());
  }

  public AnActionEvent(Project project, Presentation presentation) {
    this.project = project;
    this.presentation = presentation;
  }

  public Presentation getPresentation() {
    return presentation;
  }

  public Project getProject() {
    return project;
  }
}
