package com.intellij.platform.split.connection.traffic

import com.intellij.platform.split.connection.observable.transport.socket.TrafficStats
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.base.IRdWireable
import com.jetbrains.rd.util.lifetime.Lifetime

/** How much the tracker records: only the totals, or also the traffic of each protocol entity. */
enum class TrackingMode { Simple, PerEntity }

/** Counts the protocol's traffic, in total and per entity id. */
interface TrafficTracker {
  val totalStats: TrafficStats
  var mode: TrackingMode

  fun getIds(): Array<RdId>
  fun findStats(rdId: Long): TrafficStats?
  fun getOrCreateStats(rdId: Long): TrafficStats
  fun getLocation(rdId: Long): String?
  fun recordSent(entityId: Long, numBytes: Long)
  fun recordReceived(entityId: Long, numBytes: Long)
  fun register(lifetime: Lifetime, entity: IRdWireable)
}
