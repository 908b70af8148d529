// Stand-in for the protocol platform's forwarded port: a port of one side reached from the other side, with its
// configuration (which way and for whom it is forwarded), its presentation and the labels of its owner.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import javax.swing.Icon

interface ForwardedPort {
  /** The port the forwarding leads to. */
  val targetPortNumber: Int

  /** The port on the other side that leads to the target, once one is assigned. */
  val counterpartPortNumber: Int?
  val configuration: PortConfiguration
  val presentation: PortPresentation
  val labels: Set<String>
}

/** What people see of a forwarded port. */
class PortPresentation(var name: String? = null, var description: String? = null) {
  var icon: Icon? = null
  var tooltip: String? = null
}

/** Which way a port is forwarded: a backend port to the client (direct) or a client port to the backend (reversed). */
enum class PortDirectionType { DIRECT, REVERSED }

interface PortConfiguration {
  /** A backend port exposed under a URL. */
  class UrlExposure(val exposedUrl: String) : PortConfiguration

  /** A TCP port forwarded one way, for every client (global) or for one client. */
  interface TcpForwarding : PortConfiguration {
    val type: PortDirectionType
    val isPerClient: Boolean
  }
}

class PortAlreadyForwardedException(message: String, val port: ForwardedPort) : RuntimeException(message)
