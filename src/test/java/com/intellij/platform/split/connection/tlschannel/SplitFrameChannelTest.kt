/*
 * Checks that FrameConnection and QueuedByteChannel cannot be built over a connected loopback
 * socket pair, because their classes fail to load. The server, client and accepted channels are
 * fields, so each test gets a fresh connected pair. After each test, close terminates the lifetime
 * and closes all three channels.
 */
package com.intellij.platform.split.connection.tlschannel

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlin.time.Duration.Companion.milliseconds

class SplitFrameChannelTest {
  private val lifetime = LifetimeDefinition()
  private val server = ServerSocketChannel.open().bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
  private val client = SocketChannel.open(server.localAddress)
  /**
   * The client connects on the line above, so accept returns at once with the server side of the
   * pair.
   */
  private val accepted = server.accept()

  @AfterEach
  fun close() {
    lifetime.terminate()
    listOf(client, accepted, server).forEach { it.close() }
  }

  @Test
  fun `the frame connection over a loopback channel stops at its hidden strings`() {
    // its name is read from the string table, which the static initializer fails to unpack
    assertThrows<LinkageError> { FrameConnection(lifetime, "loopback", client) }
  }

  @Test
  fun `the queued channel over a loopback channel stops at its hidden strings`() {
    assertThrows<LinkageError> { QueuedByteChannel(lifetime, "loopback", client, 10.milliseconds) }
  }
}
