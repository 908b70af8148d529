// Stand-in for the editor host's application-level client session: a service container of one connected client.
package com.intellij.openapi.client;

import com.intellij.codeWithMe.ClientId;
import com.intellij.openapi.components.ComponentManager;

public class ClientAppSession extends ComponentManager {
  private final ClientId clientId;
  private final boolean controller;

  public ClientAppSession() {
    this(ClientId.Companion.getLocalId());
  }

  public ClientAppSession(ClientId clientId) {
    this(clientId, false);
  }

  /** A session of a client; the controller is the client that drives the host (the owner's frontend). */
  public ClientAppSession(ClientId clientId, boolean controller) {
    this.clientId = clientId;
    this.controller = controller;
  }

  public ClientId getClientId() {
    return clientId;
  }

  public boolean isController() {
    return controller;
  }

  /** The local client's session, not one of a connected client. */
  public boolean isLocal() {
    return clientId.equals(ClientId.Companion.getLocalId());
  }

  /** A connected client that is not the controlling one. */
  public boolean isGuest() {
    return !isLocal() && !controller;
  }

  /** The client's name as shown to people. */
  public String getName() {
    return clientId.getValue();
  }

  /** The session of the host's owner: the local one or the controlling client. */
  public boolean isOwner() {
    return isLocal() || controller;
  }

  public boolean isRemote() {
    return !isLocal();
  }

  /** This client's sessions in the open projects. */
  public java.util.List<ClientProjectSession> getProjectSessions() {
    return ClientSessionsManager.getProjectSessions(this);
  }
}
