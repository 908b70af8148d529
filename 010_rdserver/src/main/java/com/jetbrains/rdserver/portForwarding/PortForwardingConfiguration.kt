package com.jetbrains.rdserver.portForwarding

/** The settings of port forwarding: the port numbers that may be forwarded. */
object PortForwardingConfiguration {
  @get:JvmName("validPortsRange")
  val validPortsRange: IntRange = 1..65535

  fun getValidPortsRange(): IntRange = validPortsRange
}
