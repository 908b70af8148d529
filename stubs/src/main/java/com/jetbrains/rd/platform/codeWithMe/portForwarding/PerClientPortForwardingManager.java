// Stand-in for the protocol platform's port forwarding manager of one client: the service of the client's session.
package com.jetbrains.rd.platform.codeWithMe.portForwarding;

import com.intellij.openapi.client.ClientAppSession;

public interface PerClientPortForwardingManager extends PortForwardingManager {
  static PerClientPortForwardingManager getInstance(ClientAppSession session) {
    return session.getService(PerClientPortForwardingManager.class);
  }
}
