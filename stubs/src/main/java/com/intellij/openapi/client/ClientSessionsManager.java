// Stand-in for the editor host's registry of client sessions: the sessions of the connected clients (and the local one).
package com.intellij.openapi.client;

import com.intellij.codeWithMe.ClientId;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Service
public final class ClientSessionsManager {
  private final List<ClientAppSession> sessions = new CopyOnWriteArrayList<>();

  public static ClientSessionsManager getInstance(Application application) {
    return application.getService(ClientSessionsManager.class);
  }

  /** The host adds a session when a client connects. */
  public void registerSession(ClientAppSession session) {
    sessions.add(session);
  }

  public List<ClientAppSession> getSessions(ClientKind kind) {
    return sessions.stream().filter(kind::matches).toList();
  }

  /** The session of the client [clientId], if it is connected. */
  public static ClientAppSession getAppSession(ClientId clientId) {
    return getInstance(ApplicationManager.getApplication()).sessions.stream()
      .filter(s -> s.getClientId().equals(clientId)).findFirst().orElse(null);
  }
}
