package com.intellij.cwm.client

import com.intellij.remoteDev.server.SessionServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RemoteGatewayTest {
  @Test
  fun theGatewayStopsAtItsHiddenStringsBeforeAnyRequest() {
    SessionServer().use { server ->
      // The gateway's string table is empty: loading it throws, so no request reaches the session server.
      assertThrows<ExceptionInInitializerError> { RemoteGateway(ConnectedSession(server.url, "session", "server")) }
      assertEquals(0, server.requests.get())
    }
  }
}
