package com.intellij.platform.split.connection.network.turn.data

import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/**
 * A channel bound on the TURN server to a peer. A binding lasts ten minutes (RFC 8656), so it is refreshed
 * once it is older than [REFRESH_AFTER_MS].
 */
class ChannelInfo(val channelNumber: Char, val peerAddress: InetSocketAddress) {
  @Volatile
  var boundAtMs: Long = System.currentTimeMillis()

  fun isRefreshRequired(): Boolean = System.currentTimeMillis() - boundAtMs >= REFRESH_AFTER_MS

  companion object {
    val REFRESH_AFTER_MS: Long = TimeUnit.MINUTES.toMillis(5)
  }
}
