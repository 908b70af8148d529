// Stand-in for the editor host's project-level client session: one client's view of one project, with its own services.
package com.intellij.openapi.client;

import com.intellij.codeWithMe.ClientId;
import com.intellij.openapi.components.ComponentManager;
import com.intellij.openapi.project.Project;

public class ClientProjectSession extends ComponentManager {
  private final Project project;
  private final ClientAppSession appSession;

  public ClientProjectSession(Project project, ClientAppSession appSession) {
    this.project = project;
    this.appSession = appSession;
  }

  public Project getProject() {
    return project;
  }

  public ClientAppSession getAppSession() {
    return appSession;
  }

  public ClientId getClientId() {
    return appSession.getClientId();
  }

  public boolean isLocal() {
    return appSession.isLocal();
  }

  public boolean isController() {
    return appSession.isController();
  }
}
