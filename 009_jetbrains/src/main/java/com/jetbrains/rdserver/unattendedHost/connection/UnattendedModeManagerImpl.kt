package com.jetbrains.rdserver.unattendedHost.connection

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jetbrains.rdserver.port.FixedPort
import com.jetbrains.rdserver.port.PortSpec
import java.net.InetAddress

/**
 * The unattended mode of a backend: a host started without a person at it, which guests join directly through
 * the address and port it was started on.
 */
@Service
class UnattendedModeManagerImpl {
  @Volatile
  var isUnattendedMode: Boolean = false
    private set

  @Volatile
  private var address: Pair<InetAddress, PortSpec>? = null

  fun setUnattendedMode(value: Boolean) {
    isUnattendedMode = value
  }

  /** Starts the unattended host on [host] (the loopback address when null) and [port]. */
  fun initUnattendedMode(host: InetAddress?, port: PortSpec) {
    address = (host ?: InetAddress.getLoopbackAddress()) to port
  }

  /** The link a guest connects with, once the unattended host is started. */
  fun remoteDevDirectLink(): String? = address?.let { (host, port) ->
    "tcp://${host.hostAddress}:${(port as FixedPort).port}"
  }

  companion object {
    fun getInstance(): UnattendedModeManagerImpl = service()

    /** Whether the unattended host trusts every project it opens (the system property of that name says so). */
    val shouldTrustAllProjects: Boolean get() = java.lang.Boolean.getBoolean("unattended.trust.all.projects")

    /** "true"/"false" in any case, or a number (0 is false, any other true); anything else is no answer. */
    fun toBooleanWithNumerics(value: String?): Boolean? =
      value?.trim()?.let { it.toBooleanStrictOrNull() ?: it.lowercase().toBooleanStrictOrNull() ?: it.toIntOrNull()?.let { n -> n != 0 } }
  }
}
