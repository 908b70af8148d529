// Stand-in for the editor host's lookup of client sessions: the current session is the one the application
// registered as its ClientAppSession service, else the local client's own session.
package com.intellij.openapi.client;

import com.intellij.openapi.application.Application;

import java.util.function.Consumer;

public final class ClientSessionsUtil {
  private ClientSessionsUtil() {
  }

  public static synchronized ClientAppSession getCurrentSession(Application application) {
    ClientAppSession session = application.getService(ClientAppSession.class);
    if (session == null) {
      session = new ClientAppSession();
      application.registerServiceInstance(ClientAppSession.class, session);
    }
    return session;
  }

  /** Runs [action] for each session of the given kind that the application's session registry holds. */
  public static void forEachSession(Application application, ClientKind kind, Consumer<ClientAppSession> action) {
    ClientSessionsManager.getInstance(application).getSessions(kind).forEach(action);
  }
}
