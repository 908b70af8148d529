// Stand-in for the editor host's registry of client sessions: the sessions of the connected clients (and the local one),
// and the per-client services (client="remote") that each remote client's session gets.
package com.intellij.openapi.client;

import com.intellij.codeWithMe.ClientId;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;
import com.intellij.openapi.project.Project;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Service
public final class ClientSessionsManager {
  private final List<ClientAppSession> sessions = new CopyOnWriteArrayList<>();
  private final List<ClientProjectSession> projectSessions = new CopyOnWriteArrayList<>();
  private final Map<Class<?>, Class<?>> remoteServices = new LinkedHashMap<>();
  private final Map<Class<?>, Class<?>> remoteProjectServices = new LinkedHashMap<>();

  public static ClientSessionsManager getInstance(Application application) {
    return application.getService(ClientSessionsManager.class);
  }

  /** The host adds a session when a client connects. */
  public void registerSession(ClientAppSession session) {
    if (session.isRemote()) remoteServices.forEach(session::registerService);
    sessions.add(session);
  }

  /** The host adds a project session when a connected client opens the project. */
  public void registerProjectSession(ClientProjectSession session) {
    if (!session.isLocal()) remoteProjectServices.forEach(session::registerService);
    projectSessions.add(session);
  }

  /** Registers a per-client application service on the session of each remote client, held now or connecting later. */
  public void registerRemoteService(Class<?> service, Class<?> implementation) {
    remoteServices.put(service, implementation);
    getSessions(ClientKind.REMOTE).forEach(s -> s.registerService(service, implementation));
  }

  /** Registers a per-client project service on each remote client's project session, held now or opened later. */
  public void registerRemoteProjectService(Class<?> service, Class<?> implementation) {
    remoteProjectServices.put(service, implementation);
    projectSessions.stream().filter(s -> !s.isLocal()).forEach(s -> s.registerService(service, implementation));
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
