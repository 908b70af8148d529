/*
 * Holds one forwarded port's number, labels, configuration and presentation, all fixed at
 * creation, plus a mutable validity flag and counterpart port.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation

/** A port the backend's port forwarding manager holds; it stops being valid once removed. */
class ForwardedPortImpl private constructor(
  override val targetPortNumber: Int,
  override val labels: Set<String>,
  override val configuration: PortConfiguration,
  override val presentation: PortPresentation,
) : ForwardedPort {
  private var valid = true

  /**
   * Starts as null, and any holder of the port may set it.
   */
  override var counterpartPortNumber: Int? = null

  fun setValid(value: Boolean) {
    valid = value
  }

  companion object {
    /**
     * The constructor is private, so ports are made only here; portNumber becomes
     * targetPortNumber.
     */
    fun create(portNumber: Int, labels: Set<String>, configuration: PortConfiguration, presentation: PortPresentation) =
      ForwardedPortImpl(portNumber, labels, configuration, presentation)
  }
}
