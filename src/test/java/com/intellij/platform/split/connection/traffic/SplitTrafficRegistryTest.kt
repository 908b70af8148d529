/*
 * Checks that constructing TrafficRegistry fails with a LinkageError. The finally block terminates
 * the lifetime even when the assertion fails.
 */
package com.intellij.platform.split.connection.traffic

import com.intellij.platform.split.connection.observable.ProtocolModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SplitTrafficRegistryTest {
  @Test
  fun `the traffic registry stops at its hidden strings`() {
    val lifetime = LifetimeDefinition()
    try {
      assertThrows<LinkageError> { TrafficRegistry(lifetime, ProtocolModel { null }) }
    }
    finally {
      lifetime.terminate()
    }
  }
}
