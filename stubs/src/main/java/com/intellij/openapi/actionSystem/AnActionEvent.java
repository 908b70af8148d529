// Stand-in for the editor host's action event: the context (here the project) an action is performed in.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public class AnActionEvent {
  private final Project project;
  private final Presentation presentation;
  private final DataContext dataContext;

  public AnActionEvent(Project project) {
    this(project, new Presentation());
  }

  public AnActionEvent(Project project, Presentation presentation) {
    this(project, presentation, null);
  }

  public AnActionEvent(Project project, Presentation presentation, DataContext dataContext) {
    this.project = project;
    this.presentation = presentation;
    this.dataContext = dataContext;
  }

  private String place;
  private java.awt.event.InputEvent inputEvent;

  /** An event of an action performed in a place (a toolbar, a menu) by an input event. */
  public static AnActionEvent createEvent(DataContext dataContext, Presentation presentation, String place, ActionUiKind uiKind,
                                          java.awt.event.InputEvent inputEvent) {
    AnActionEvent event = new AnActionEvent(dataContext.getData(CommonDataKeys.PROJECT), presentation, dataContext);
    event.place = place;
    event.inputEvent = inputEvent;
    return event;
  }

  public String getPlace() {
    return place;
  }

  public java.awt.event.InputEvent getInputEvent() {
    return inputEvent;
  }

  public DataContext getDataContext() {
    return dataContext;
  }

  public ActionManager getActionManager() {
    return ActionManager.getInstance();
  }

  /** The data the action's place offers under [key], or null. */
  public <T> T getData(DataKey<T> key) {
    return dataContext == null ? null : dataContext.getData(key);
  }

  /** An event for [action] in [context]: its project is the context's project. */
  public static AnActionEvent createEvent(AnAction action, DataContext context, Presentation presentation, String place,
                                          ActionUiKind uiKind, java.awt.event.InputEvent event) {
    return new AnActionEvent(CommonDataKeys.PROJECT.getData(context), presentation != null ? presentation : new Presentation());
  }

  public Presentation getPresentation() {
    return presentation;
  }

  public Project getProject() {
    return project;
  }
}
