package com.jetbrains.rdserver.portForwarding.internal

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortForwardingManager

/** The port forwarding manager of one client: the service of the client's session that the port forwarding tab asks for. */
class PerClientPortForwardingManagerImpl : PortForwardingManagerImpl(), PerClientPortForwardingManager
