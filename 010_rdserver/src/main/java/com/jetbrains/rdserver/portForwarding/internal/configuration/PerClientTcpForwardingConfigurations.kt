package com.jetbrains.rdserver.portForwarding.internal.configuration

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType

/** What a client asked for with a forwarded port: the port number it prefers on its own side. */
class PerClientPortAttributes(val preferredPortNumber: Int)

/** A backend port forwarded to one client. */
class PerClientTcpForwardingConfigurationImpl(val attributes: PerClientPortAttributes) : PortConfiguration.TcpForwarding {
  override val type = PortDirectionType.DIRECT
  override val isPerClient = true
}

/** A client port forwarded to the backend. */
class PerClientTcpReversedForwardingConfigurationImpl(val attributes: PerClientPortAttributes) : PortConfiguration.TcpForwarding {
  override val type = PortDirectionType.REVERSED
  override val isPerClient = true
}
