package com.jetbrains.rdserver.ui.intentions

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BackendIntentionsTest {
  @Test
  fun `the remote mod command executor stops at its hidden strings`() {
    // its "not available" message is read from the string table, which the class fails to unpack when loaded
    assertThrows<ExceptionInInitializerError> { RemoteModCommandExecutor() }
  }
}
