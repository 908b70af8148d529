// Stand-in for the editor host's registry of client sessions: the sessions of the connected clients (and the local one).
package com.intellij.openapi.client;

import com.intellij.codeWithMe.ClientId;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;
import com.intellij.openapi.project.Project;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Service
public final class ClientSessionsManager {
  private final List<ClientAppSession> sessions = new CopyOnWriteArrayList<>();
  private final List<ClientProjectSession> projectSessions = new CopyOnWriteArrayList<>();

  public static ClientSessionsManager getInstance(Application application) {
    return application.getService(ClientSessionsManager.class);
  }

  /** The host adds a session when a client connects. */
  public void registerSession(ClientAppSession session) {
    sessions.add(session);
  }

  /** The host adds a project session when a connected client opens the project. */
  public void registerProjectSession(ClientProjectSession session) {
    projectSessions.add(session);
  }

  /** The session of the client [clientId] in [project], if it has one. */
  public static ClientProjectSession getProjectSession(Project project, ClientId clientId) {
    return getInstance(ApplicationManager.getApplication()).projectSessions.stream()
      .filter(s -> s.getProject() == project && s.getClientId().equals(clientId)).findFirst().orElse(null);
  }

  public List<ClientAppSession> getSessions(ClientKind kind) {
    return sessions.stream().filter(kind::matches).toList();
  }

  /** The session of the client [clientId], if it is connected. */
  public static ClientAppSession getAppSession(ClientId clientId) {
    return getInstance(ApplicationManager.getApplication()).sessions.stream()
      .filter(s -> s.getClientId().equals(clientId)).findFirst().orElse(null);
  }

  /** The sessions of the given kind in [project]. */
  public static List<ClientProjectSession> getProjectSessions(Project project, ClientKind kind) {
    return getInstance(ApplicationManager.getApplication()).projectSessions.stream()
      .filter(s -> s.getProject() == project && kind.matches(s.getAppSession())).toList();
  }

  static List<ClientProjectSession> getProjectSessions(ClientAppSession session) {
    return getInstance(ApplicationManager.getApplication()).projectSessions.stream()
      .filter(s -> s.getAppSession() == session).toList();
  }
}
