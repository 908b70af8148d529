// Stand-in for the editor host's recent projects manager: only its listener for reopened last projects.
package com.intellij.ide;

import com.intellij.openapi.project.Project;
import com.intellij.util.messages.Topic;

public final class RecentProjectsManager {
  private RecentProjectsManager() {
  }

  public interface LastProjectsListener {
    Topic<LastProjectsListener> TOPIC = new Topic<>(LastProjectsListener.class);

    void lastProjectsReopened(Project activeProject);
  }
}
