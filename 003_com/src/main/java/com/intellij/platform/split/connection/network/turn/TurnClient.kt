package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.network.turn.data.ChannelInfo
import com.jetbrains.rd.util.lifetime.Lifetime
import org.ice4j.TransportAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** A client of a TURN server: its allocation, the channels bound to peers and the peers it may reach. */
interface TurnClient {
  /** Set while a keep-alive loop refreshes the allocation and the channels. */
  val isKeepAliveThreadRunning: AtomicBoolean
  val socket: TurnSocket

  fun getActiveAllocationOrNull(): TurnAllocation?
  suspend fun refreshAllocation()
  suspend fun channelBind(channel: Char, peer: TransportAddress)

  /** Records that the server lets packets of [peer] through. */
  fun updatePeerPermissions(peer: TransportAddress)

  companion object {
    val logger: Logger = Logger.getInstance(TurnClient::class.java)
  }
}

/** The relayed address the TURN server allocated, alive as long as [lifetime]. */
class TurnAllocation(val relayedAddress: TransportAddress, val lifetime: Lifetime, private val refreshAtMs: Long) {
  val isRefreshRequired: Boolean get() = System.currentTimeMillis() >= refreshAtMs
}

/** The TURN side of a socket: the channels bound to peers, by channel number. */
class TurnSocket {
  val peersByChannel: MutableMap<Char, ChannelInfo> = ConcurrentHashMap()
}

class TurnError(message: String, cause: Throwable? = null) : Exception(message, cause)
