package com.jetbrains.rdserver.cef

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BackendCefTest {
  @Test
  fun `the backend's page query router stops at its hidden strings`() {
    // the router's string table is unpacked when the class is first loaded, before any query can be routed
    assertThrows<ExceptionInInitializerError> { BackendCefMessageRouter(null) }
  }
}
