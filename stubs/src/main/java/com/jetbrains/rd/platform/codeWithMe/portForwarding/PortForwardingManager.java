// Stand-in for the protocol platform's port forwarding manager: the ports forwarded and their removal.
package com.jetbrains.rd.platform.codeWithMe.portForwarding;

import java.util.List;

public interface PortForwardingManager {
  boolean isPortForwardingEnabled();

  boolean removePort(ForwardedPort port);

  List<ForwardedPort> getPorts();

  List<ForwardedPort> getPorts(String label);

  List<ForwardedPort> getPorts(int hostPortNumber);
}
