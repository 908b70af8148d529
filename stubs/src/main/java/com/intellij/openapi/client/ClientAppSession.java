// Stand-in for the editor host's application-level client session: a service container of one connected client.
package com.intellij.openapi.client;

import com.intellij.codeWithMe.ClientId;
import com.intellij.openapi.components.ComponentManager;

public class ClientAppSession extends ComponentManager {
  private final ClientId clientId;

  public ClientAppSession() {
    this(ClientId.Companion.getLocalId());
  }

  public ClientAppSession(ClientId clientId) {
    this.clientId = clientId;
  }

  public ClientId getClientId() {
    return clientId;
  }
}
