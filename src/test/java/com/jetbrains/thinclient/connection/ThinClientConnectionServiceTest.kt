/*
 * Checks the three results of ConnectionService.connect. A malformed link is answered with
 * LinkError. A link whose session is already held is answered with ConnectedMessage. A new link
 * opens a session, whose class fails while it initializes.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.thinclient.connection.services.ConnectionServices
import com.jetbrains.thinclient.connection.services.ConnectionSession
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import com.jetbrains.thinclient.session.ConnectedMessage
import com.jetbrains.thinclient.session.LinkError
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.net.URI

class ThinClientConnectionServiceTest {
  @Test
  fun aLinkIsRefusedReusedOrOpensASession() = runBlocking {
    // The URI "tcp:/no-host" has no authority part; connect returns a LinkError rather than
    // throwing.
    assertInstanceOf(LinkError::class.java, ConnectionService.connect(ConnectionFlowArguments("ann", URI("tcp:/no-host"))))

    val link = URI("tcp://127.0.0.1:5990/join")
    // The session holder is shared state; connect checks it before opening a new session.
    val holder = ConnectionServices.instance.sessionHolder()
    holder.hold(ConnectionSession(link))
    // The held session's link equals the requested one, so connect reuses it.
    assertInstanceOf(ConnectedMessage::class.java, ConnectionService.connect(ConnectionFlowArguments("ann", link)))
    // Clearing the holder makes the next connect open a new session.
    holder.hold(null)

    // a new link opens a session, whose class stops at its hidden strings
    assertThrows(LinkageError::class.java) {
      // assertThrows takes a plain lambda, so the suspending call needs its own runBlocking.
      runBlocking { ConnectionService.connect(ConnectionFlowArguments("ann", link)) }
    }
    // runBlocking returns the value of its last expression; without Unit it would return the
    // throwable from assertThrows.
    Unit
  }
}
