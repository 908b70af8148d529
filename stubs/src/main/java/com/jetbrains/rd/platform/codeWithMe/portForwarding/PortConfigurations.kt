// Stand-in for the protocol platform's checks of a port configuration, in the three forms callers use: a property,
// an extension function and a function taking the configuration.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

private fun PortConfiguration.isTcp(direction: PortDirectionType, perClient: Boolean) =
  this is PortConfiguration.TcpForwarding && type == direction && isPerClient == perClient

@get:JvmName("isExposedPortProperty")
val PortConfiguration.isExposedPort: Boolean get() = this is PortConfiguration.UrlExposure
fun PortConfiguration.isExposedPort(): Boolean = isExposedPort
@JvmName("isExposedPortOf")
fun isExposedPort(configuration: PortConfiguration): Boolean = configuration.isExposedPort

@get:JvmName("isGlobalForwardedPortProperty")
val PortConfiguration.isGlobalForwardedPort: Boolean get() = isTcp(PortDirectionType.DIRECT, perClient = false)
fun PortConfiguration.isGlobalForwardedPort(): Boolean = isGlobalForwardedPort
@JvmName("isGlobalForwardedPortOf")
fun isGlobalForwardedPort(configuration: PortConfiguration): Boolean = configuration.isGlobalForwardedPort

@get:JvmName("isPerClientDirectForwardedPortProperty")
val PortConfiguration.isPerClientDirectForwardedPort: Boolean get() = isTcp(PortDirectionType.DIRECT, perClient = true)
fun PortConfiguration.isPerClientDirectForwardedPort(): Boolean = isPerClientDirectForwardedPort

@get:JvmName("isPerClientReversedForwardedPortProperty")
val PortConfiguration.isPerClientReversedForwardedPort: Boolean get() = isTcp(PortDirectionType.REVERSED, perClient = true)
fun PortConfiguration.isPerClientReversedForwardedPort(): Boolean = isPerClientReversedForwardedPort
@JvmName("isPerClientReversedForwardedPortOf")
fun isPerClientReversedForwardedPort(configuration: PortConfiguration): Boolean = configuration.isPerClientReversedForwardedPort
