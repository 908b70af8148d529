/*
 * Checks that forwarded ports are sorted by direction and by port number, and that the port
 * validator fails while its object is initialized. The three fixture ports each use a different
 * configuration kind: plain TCP forwarding, reversed TCP forwarding and URL exposure.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import com.jetbrains.rdserver.portForwarding.internal.ForwardedPortsFilter.filterPortsByDirection
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientPortAttributes
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpForwardingConfigurationImpl
import com.jetbrains.rdserver.portForwarding.internal.configuration.PerClientTcpReversedForwardingConfigurationImpl
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ForwardedPortsFilterTest {
  /**
   * Builds a port from a number and a configuration; the empty set and the default presentation
   * are the same for every fixture.
   */
  private fun port(number: Int, configuration: PortConfiguration) =
    ForwardedPortImpl.create(number, emptySet(), configuration, PortPresentation())

  /**
   * The attribute number 18080 differs from the port number 8080, and the backend filter is asked
   * for 8080.
   */
  private val direct = port(8080, PerClientTcpForwardingConfigurationImpl(PerClientPortAttributes(18080)))
  private val reversed = port(5432, PerClientTcpReversedForwardingConfigurationImpl(PerClientPortAttributes(15432)))
  /**
   * A URL-exposed port is in neither direction's result in the first test.
   */
  private val exposed = port(3000, PortConfiguration.UrlExposure("https://example.invalid"))

  @Test
  fun keepsThePortsOfOneDirection() {
    val ports = listOf(direct, reversed, exposed)
    assertEquals(listOf(direct), ports.filterPortsByDirection(PortDirectionType.DIRECT))
    assertEquals(listOf(reversed), ports.filterPortsByDirection(PortDirectionType.REVERSED))
  }

  @Test
  fun backendAndFrontendPortsAreTheTargetsOfTheirDirection() {
    val ports = listOf(direct, reversed)
    assertEquals(listOf(direct), ForwardedPortsFilter.filterBackendForwardedPorts(ports, 8080))
    assertEquals(listOf(reversed), ForwardedPortsFilter.filterFrontendForwardedPorts(ports, 5432))
    // The reversed port's number is 5432, yet the backend filter drops it, so that filter checks
    // the direction as well as the number.
    assertEquals(emptyList<Any>(), ForwardedPortsFilter.filterBackendForwardedPorts(ports, 5432))
  }

  @Test
  fun validatorStopsAtHiddenStringsBeforeCheckingAnEntry() {
    // The validator's initializer fails before 8080 is ever checked, so the call surfaces as
    // ExceptionInInitializerError.
    assertThrows<ExceptionInInitializerError> { ForwardedPortValidator.validatePortInRange(8080) }
  }
}
