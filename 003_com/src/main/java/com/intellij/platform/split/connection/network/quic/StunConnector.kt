/*
 * Finds the public address a STUN server sees for a local datagram socket.
 * maintainStunServerConnection starts a daemon thread that resends one encoded binding request to
 * a single server every ping delay while its lifetime is alive. It also registers a handler for
 * packets from that server's address, which decodes each reply and completes a future with the
 * mapped address. getStunnedAddress runs this for every listed server under one nested lifetime,
 * returns whichever address arrives first or null after a timeout, and then terminates that
 * lifetime for all senders and handlers.
 */
package com.intellij.platform.split.connection.network.quic

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.util.text.Formats
import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.attribute.TurnAttributeCollector
import com.intellij.platform.split.connection.network.turn.message.request.TurnRequestCreator
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.future.await
import kotlinx.coroutines.time.withTimeout
import org.ice4j.StunException
import org.ice4j.attribute.Attribute
import org.ice4j.attribute.AttributeFactory
import org.ice4j.attribute.MappedAddressAttribute
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.stack.StunStack
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread

object StunConnector {
  private val logger: Logger = logger<StunConnector>()

  // Single shared STUN stack used to encode requests
  private val stunStack = StunStack()

  /**
   * The returned future completes with the first decoded reply; later replies call complete again,
   * which leaves an already completed future unchanged. Errors inside the thread, including a
   * failed host lookup, are only logged, so the future then stays incomplete.
   */
  fun maintainStunServerConnection(
    lifetime: Lifetime,
    socket: IDatagramSocketWrapper,
    stunTurnUrl: StunTurnUrl,
    pingDelay: Duration = Duration.ofSeconds(1),
  ): CompletableFuture<InetSocketAddress> {
    val stunnedAddressFuture = CompletableFuture<InetSocketAddress>()

    val threadName = "STUN binder connection: " + socket.localAddress

    val thread = thread(name = threadName, isDaemon = true) {
      try {
        logger.info("Connecting to STUN TURN server: $stunTurnUrl")
        val stunAddress = InetSocketAddress(InetAddress.getByName(stunTurnUrl.host), stunTurnUrl.portNotNull)

        // The host lookup above can block, so the lifetime is checked again before anything is
        // registered or sent.
        if (lifetime.isNotAlive) {
          logger.debug("$threadName stopped because lifetime is not alive")
          return@thread
        }

        // The reply handler is registered before the first send so that a fast answer to the first
        // request is not missed.
        addStunPacketsHandler(lifetime, socket, stunTurnUrl) { stunnedAddress ->
          stunnedAddressFuture.complete(stunnedAddress)
        }

        val stunRequest = TurnRequestCreator.create("STUN BIND REQUEST") {
          val request = MessageFactory.createBindingRequest()
          // ChangeRequestAttribute allows to change IP or port
          val changeRequestAttribute = AttributeFactory.createChangeRequestAttribute()
          // no change flags are set
          request.putAttribute(changeRequestAttribute)
          request
        }
        // The request is encoded once and the same bytes are resent on every iteration.
        val stunRequestPacket = stunRequest.encode(stunStack)

        // Thread.interrupted clears the flag as it checks it; an interrupt that lands during sleep
        // instead throws InterruptedException, which ends the thread through the outer catch.
        while (lifetime.isAlive && !Thread.interrupted()) {
          try {
            logger.trace { "Sending ${stunTurnUrl.protocol.name} packet from ${socket.localAddress} to $stunAddress" }
            socket.send(stunRequestPacket!!, stunAddress)
          }
          catch (t: Throwable) {
            logger.debug("Could not send STUN BIND REQUEST in protocol ${stunTurnUrl.protocol.name} from ${socket.localAddress} to $stunAddress : ${t.message}", t)
          }

          // Repeat the request after the ping delay
          Thread.sleep(pingDelay.toMillis())
        }
      }
      catch (e: InterruptedException) {
        logger.trace { "$threadName stopped due to interruption" }
      }
      catch (t: Throwable) {
        logger.error("$threadName stopped with error: ${t.message}", t)
      }
    }

    // Termination waits for the sender thread, which sees the dead lifetime at its next loop
    // check, at most about one ping delay later with the default of one second.
    lifetime.onTermination {
      ThreadUtil.gracefullyJoinThread(thread)
    }

    return stunnedAddressFuture
  }

  /**
   * Sends a request to STUN server to find out the external address reachable from wild internet
   *
   * This method sends requests simultaneously to the given servers and waits for the fastest one to respond
   * All other requests and connections are discarded
   */
  suspend fun getStunnedAddress(
    lifetime: Lifetime,
    servers: List<StunTurnUrl>,
    socket: IDatagramSocketWrapper,
    timeout: Duration = Duration.ofSeconds(4),
  ): InetSocketAddress? {
    // Shared by all servers; the first successful callback wins and later complete calls have no
    // effect.
    val firstRespondedServerFuture = CompletableFuture<InetSocketAddress>()
    val requestStart = System.currentTimeMillis()

    // A nested lifetime lets this call stop every per-server thread and handler at once, without
    // ending the caller's lifetime.
    val stunConnectLifetimeDef = lifetime.createNested()
    try {
      val stunConnectLifetime = stunConnectLifetimeDef.lifetime

      val stunFutures = servers.map { stunServer ->
        logger.debug { "Sending STUN bind request to $stunServer" }

        val stunnedAddressFuture = maintainStunServerConnection(stunConnectLifetime, socket, stunServer)

        stunnedAddressFuture.whenComplete { stunnedAddress, throwable ->
          logger.trace { "stunnedAddressFuture.whenComplete with $stunnedAddress" }
          if (throwable != null) {
            logger.error("Getting stunned address from $stunServer failed with error", throwable)
            return@whenComplete
          }
          val requestEnd = System.currentTimeMillis()
          logger.info("Got stunned address: $stunnedAddress from $stunServer in ${requestEnd - requestStart} ms")
          firstRespondedServerFuture.complete(stunnedAddress)
        }
      }

      // allOf completes exceptionally only when some server future fails, and then null is
      // supplied as the result. With an empty server list allOf completes normally at once, so
      // nothing is supplied and the wait lasts the full timeout.
      CompletableFuture.allOf(*stunFutures.toTypedArray()).whenComplete { _, throwable ->
        if (throwable != null) {
          firstRespondedServerFuture.complete(null)
        }
      }

      // With the default timeout, no reply within 4 seconds gives null here.
      val stunnedAddress = try {
        withTimeout(timeout) {
          firstRespondedServerFuture.await()
        }
      }
      catch (e: TimeoutCancellationException) {
        logger.info("Can't get stunned address for ${Formats.formatDuration(timeout)}")
        null
      }

      if (stunnedAddress == null)
        logger.info("Can't connect to STUN servers: $servers")

      return stunnedAddress
    }
    finally {
      // Runs on a normal return, a timeout or a coroutine cancellation, so no sender thread
      // outlives this call.
      stunConnectLifetimeDef.terminate()
    }
  }

  private fun addStunPacketsHandler(lifetime: Lifetime,
                                    socketWrapper: IDatagramSocketWrapper,
                                    stunTurnUrl: StunTurnUrl,
                                    handler: (InetSocketAddress) -> Unit) {
    // Captured by the handler and kept across its calls, so only the first reply is logged at info
    // and later ones at trace.
    var loggedMappedAddress = false
    socketWrapper.adviseOnSpecificAddressPackets(
      lifetime,
      InetSocketAddress(InetAddress.getByName(stunTurnUrl.host), stunTurnUrl.portNotNull)
    ) { data ->
      val stunMessage: Message = try {
        Message.decode(data, 0, data.size)
      }
      catch (e: StunException) {
        logger.warn("Failed to decoded STUN message", e)
        return@adviseOnSpecificAddressPackets
      }

      // The plain MAPPED_ADDRESS attribute is preferred; if it is absent or of another type, the
      // address is taken from TurnAttributeCollector.
      val mappedAddress = (stunMessage.getAttribute(Attribute.MAPPED_ADDRESS) as? MappedAddressAttribute)?.address
                          ?: TurnAttributeCollector.getMappedAddress(stunMessage)
      val stunnedAddress = InetSocketAddress(mappedAddress.address, mappedAddress.port)
      if (!loggedMappedAddress) {
        logger.info("Got mapped address ${stunTurnUrl.protocol.name} : $stunnedAddress")
        loggedMappedAddress = true
      }
      else {
        logger.trace { "Got mapped address ${stunTurnUrl.protocol.name} : $stunnedAddress" }
      }

      // Called for every decoded reply, not just the first one.
      handler(stunnedAddress)
    }
  }
}
