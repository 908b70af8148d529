/*
 * Checks that constructing ObservableProperty fails with a LinkageError, because its class cannot
 * finish loading.
 */
package com.intellij.platform.split.connection.observable

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SplitObservablePropertyTest {
  @Test
  fun `the property stops at its hidden strings when loaded`() {
    assertThrows<LinkageError> { ObservableProperty() }
  }
}
