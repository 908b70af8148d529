/*
 * Checks that StunConnector.getStunnedAddress learns the client's own address from a STUN binding
 * response, and that it gives null when nothing answers within the timeout. A loopback server
 * thread decodes each binding request with ice4j and answers with the address the request came
 * from. LoopbackSocket plays the connector's socket and hands each received packet to the handler
 * registered for its sender. Every socket and thread here ends through the shared lifetime, which
 * close terminates after each test.
 */
package com.intellij.platform.split.connection.network.quic

import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.runBlocking
import org.ice4j.Transport
import org.ice4j.TransportAddress
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.message.Request
import org.ice4j.stack.StunStack
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

class StunConnectorLoopbackTest {
  private val loopback = InetAddress.getLoopbackAddress()
  /**
   * Terminating this lifetime closes every socket opened in the test, which makes the blocked
   * receive calls throw and so ends both daemon threads.
   */
  private val lifetime = LifetimeDefinition()
  private val client = LoopbackSocket()

  @AfterEach
  fun close() = lifetime.terminate()

  @Test
  fun `the STUN server's answer tells the address it saw`() {
    val server = DatagramSocket(InetSocketAddress(loopback, 0))
    lifetime.onTermination { server.close() }
    // A daemon thread cannot keep the JVM alive, and its loop stops once the lifetime closes the
    // server socket.
    thread(isDaemon = true) { answerBindingRequests(server) }

    val address = runBlocking {
      StunConnector.getStunnedAddress(lifetime, listOf(StunTurnUrl(StunTurnProtocol.STUN, loopback.hostAddress, server.localPort)), client)
    }

    // On loopback nothing translates addresses, so the source the server saw is exactly the
    // client's bound address.
    assertEquals(client.localAddress, address)
  }

  @Test
  fun `no address when no server answers in time`() {
    // This socket is bound but never read, so requests reach it and no answer ever comes back.
    val silent = DatagramSocket(InetSocketAddress(loopback, 0))
    lifetime.onTermination { silent.close() }

    val address = runBlocking {
      // A short timeout keeps the test quick; when it runs out with no response, the result is
      // null.
      StunConnector.getStunnedAddress(lifetime, listOf(StunTurnUrl(StunTurnProtocol.STUN, loopback.hostAddress, silent.localPort)),
                                      client, timeout = Duration.ofMillis(300))
    }

    assertNull(address)
  }

  private fun answerBindingRequests(server: DatagramSocket) {
    val stack = StunStack()
    val buffer = ByteArray(1500)
    while (!server.isClosed) {
      val packet = DatagramPacket(buffer, buffer.size)
      try {
        server.receive(packet)
      }
      catch (e: IOException) {
        // Receive throws once the lifetime closes the socket, and returning ends the thread.
        return
      }
      val request = Message.decode(buffer, 0, packet.length) as Request
      // The response's mapped address is the packet's source, which is the client's local address.
      val response = MessageFactory.createBindingResponse(request, TransportAddress(packet.socketAddress as InetSocketAddress, Transport.UDP))
      // Copying the transaction ID lets the client match this response to the request it sent.
      response.transactionID = request.transactionID
      val bytes = response.encode(stack)
      server.send(DatagramPacket(bytes, bytes.size, packet.socketAddress))
    }
  }

  /** A loopback UDP socket that hands each packet to the handler of its sender. */
  private inner class LoopbackSocket : IDatagramSocketWrapper {
    private val socket = DatagramSocket(InetSocketAddress(loopback, 0))
    private val handlers = ConcurrentHashMap<InetSocketAddress, (ByteArray) -> Unit>()

    override val localAddress: InetSocketAddress get() = socket.localSocketAddress as InetSocketAddress

    init {
      lifetime.onTermination { socket.close() }
      thread(isDaemon = true) {
        val buffer = ByteArray(1500)
        while (!socket.isClosed) {
          val packet = DatagramPacket(buffer, buffer.size)
          try {
            socket.receive(packet)
          }
          catch (e: IOException) {
            return@thread
          }
          // The buffer is reused by the next receive, so each packet is copied to its received
          // length first. Packets from a sender with no handler are dropped.
          handlers[packet.socketAddress]?.invoke(buffer.copyOf(packet.length))
        }
      }
    }

    override fun send(data: ByteArray, address: InetSocketAddress) = socket.send(DatagramPacket(data, data.size, address))

    override fun adviseOnSpecificAddressPackets(lifetime: Lifetime, address: InetSocketAddress, handler: (ByteArray) -> Unit) {
      handlers[address] = handler
      // The two-argument remove deletes the entry only while it still holds this handler, so a
      // later registration for the same address survives an earlier lifetime ending.
      lifetime.onTermination { handlers.remove(address, handler) }
    }

    /**
     * Nothing is stored, so packets from unregistered senders are dropped by the receive loop.
     */
    override fun adviseOnRemainingPackets(lifetime: Lifetime, handler: (InetSocketAddress, ByteArray) -> Unit) {}
  }
}
