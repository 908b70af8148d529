package com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isExposedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty

/**
 * A row of the port forwarding tab whose target is the backend's port (the remote port box) or the client's port
 * (the local port cell); the counterpart is the other one.
 */
abstract class OneWayPortUiData(lifetime: Lifetime, forwardedPort: ForwardedPort?, private val targetOnBackend: Boolean) :
  ForwardedPortUiData(lifetime, forwardedPort) {
  override val name: String get() = nameProperty.value
  override val targetPortPrefix: String get() = if (targetOnBackend) "host" else "client"
  override val counterpartPortPrefix: String get() = if (targetOnBackend) "client" else "host"
  override val targetPortValueProperty: IProperty<String> get() = if (targetOnBackend) remotePortValueProperty else localPortValueProperty
  override val counterpartPortValueProperty: IProperty<String> get() = if (targetOnBackend) localPortValueProperty else remotePortValueProperty
  override val isReadOnly: Boolean get() = isReadOnlyProperty.value
  override val portToForwardOrNull: Int? get() = getValidPortNumberOrNull(targetPortValueProperty.value)
  override val preferedServerSocketPortNumberOrNull: Int? get() = getValidPortNumberOrNull(counterpartPortValueProperty.value)

  override fun onReset(forwardedPort: ForwardedPort) {
    counterpartPortValueProperty.set(forwardedPort.counterpartPortNumber?.toString() ?: "")
  }

  override fun getTargetPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl =
    if (targetOnBackend) remotePortTextBox else localPortUrl

  override fun getCounterpartPortControl(localPortUrl: BeGrid, remotePortTextBox: BeTextBox): BeControl =
    if (targetOnBackend) localPortUrl else remotePortTextBox
}

/** A backend port forwarded to the client. */
class ForwardedDirectPortUiData(lifetime: Lifetime, forwardedPort: ForwardedPort? = null) : OneWayPortUiData(lifetime, forwardedPort, true)

/** A client port forwarded to the backend. */
class ForwardedReversePortUiData(lifetime: Lifetime, forwardedPort: ForwardedPort? = null) : OneWayPortUiData(lifetime, forwardedPort, false)

/** A backend port exposed under a URL (the counterpart shows the URL). */
class ForwardedExposedPortUiData(lifetime: Lifetime, forwardedPort: ForwardedPort? = null) : OneWayPortUiData(lifetime, forwardedPort, true)

object ForwardPortUiDataFactory {
  /** The row for [port], of its kind, filled from the port. */
  fun createUiDataFromForwardedPort(lifetime: Lifetime, port: ForwardedPort): ForwardedPortUiData = when {
    port.configuration.isExposedPort -> ForwardedExposedPortUiData(lifetime, port)
    port.configuration.isPerClientReversedForwardedPort -> ForwardedReversePortUiData(lifetime, port)
    else -> ForwardedDirectPortUiData(lifetime, port)
  }.apply { reset() }
}
