/*
 * Checks the mapping from each status of a wire to a ConnectionStateKind. It also checks that a
 * subclass of ConnectionStateHolder cannot be built, because the holder's class fails to load.
 */
package com.intellij.platform.split.connection.state

import com.intellij.platform.split.connection.ConnectionDeclineReason
import com.intellij.platform.split.connection.observable.ClosedState
import com.intellij.platform.split.connection.observable.ConnectedState
import com.intellij.platform.split.connection.observable.ConnectionStatus
import com.intellij.platform.split.connection.observable.DeclinedState
import com.intellij.platform.split.connection.observable.FailedState
import com.intellij.platform.split.connection.observable.SocketAddrReceivedState
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SplitConnectionStateTest {
  @Test
  fun `a wire's gate maps to the connection state`() {
    val failure = IOException("reset")
    assertEquals(ConnectionStateKind.NotConnected, ConnectionStatus.Disconnected.toConnectionState())
    // A received socket address is not yet a connection, so it maps to NotConnected just as
    // Disconnected does.
    assertEquals(ConnectionStateKind.NotConnected, SocketAddrReceivedState.toConnectionState())
    assertEquals(ConnectionStateKind.Connected, ConnectedState.toConnectionState())
    assertEquals(ConnectionStateKind.Closed, ClosedState.toConnectionState())
    // Faulted and Declined carry their cause; these equality checks show that the same exception
    // and decline reason come through the mapping.
    assertEquals(ConnectionStateKind.Faulted(failure), FailedState(failure).toConnectionState())
    assertEquals(ConnectionStateKind.Declined(ConnectionDeclineReason.HostExit),
                 DeclinedState(ConnectionDeclineReason.HostExit).toConnectionState())
  }

  @Test
  fun `the state holder stops at its hidden strings when loaded`() {
    // its string table is unpacked in the static initializer, and the packed data is empty
    assertThrows<LinkageError> {
      // The anonymous subclass only fills in the abstract members. The error comes while the
      // holder's class initializes, so none of these members is ever called.
      object : ConnectionStateHolder(CoroutineScope(Dispatchers.Default)) {
        override val displayName = "test"
        override suspend fun onState(state: ConnectionStateKind) {}
        override suspend fun close(exitCode: Int, message: String?) {}
      }
    }
  }
}
