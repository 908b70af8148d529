// Stand-in for the editor host's container of components shown outside the frame (balloons, popups), per project
// (or for the application when there is none).
package com.intellij.ide.ui;

import com.intellij.openapi.project.Project;

import javax.swing.JComponent;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShowingContainer {
  private static final ShowingContainer APPLICATION = new ShowingContainer();
  private static final Map<Project, ShowingContainer> PROJECTS = new WeakHashMap<>();
  private final List<JComponent> components = new CopyOnWriteArrayList<>();

  public static synchronized ShowingContainer getInstance(Project project) {
    return project == null ? APPLICATION : PROJECTS.computeIfAbsent(project, p -> new ShowingContainer());
  }

  public void add(JComponent component) {
    components.add(component);
  }

  public void remove(JComponent component) {
    components.remove(component);
  }
}
