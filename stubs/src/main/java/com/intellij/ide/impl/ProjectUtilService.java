// Stand-in for the editor host's project window service: brings a project's window to front.
package com.intellij.ide.impl;

import com.intellij.openapi.project.Project;

import java.awt.Frame;
import java.awt.Window;

public class ProjectUtilService {
  protected final Project project;

  public ProjectUtilService(Project project) {
    this.project = project;
  }

  public Project getProject() {
    return project;
  }

  /** Brings to front the window titled with the project's name, if the host shows one. */
  public void focusProjectWindow(boolean stealFocusIfAppInactive) {
    for (Window window : Window.getWindows()) {
      if (window instanceof Frame frame && project.getName().equals(frame.getTitle())) {
        window.toFront();
      }
    }
  }
}
