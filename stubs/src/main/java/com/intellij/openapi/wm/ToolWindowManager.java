// Stand-in for the editor host's tool window manager of a project.
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

public abstract class ToolWindowManager {
  public static ToolWindowManager getInstance(Project project) {
    return project.getService(ToolWindowManager.class);
  }

  public abstract ToolWindow getToolWindow(String id);

  public abstract String[] getToolWindowIds();

  public abstract void unregisterToolWindow(String id);
}
