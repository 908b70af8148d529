package com.intellij.platform.split.connection.widget

import com.intellij.openapi.components.service
import com.intellij.platform.split.connection.traffic.TrafficTracker
import java.util.concurrent.CopyOnWriteArrayList

/** The traffic trackers of the wires, for the connection tab's speed line. */
class WireStatsRegistryService {
  private val wires = CopyOnWriteArrayList<TrafficTracker>()

  fun getRegisteredWires(): List<TrafficTracker> = wires

  companion object {
    fun getInstance(): WireStatsRegistryService = service()
  }
}

object WireStatsPresentationUtil {
  /** The bytes per second that the wires sent and received in the last period. */
  fun getWireStatsPresentableText(wires: List<TrafficTracker>): String {
    val sent = wires.sumOf { it.totalStats.sentPerPeriod }
    val received = wires.sumOf { it.totalStats.receivedPerPeriod }
    return "sent $sent B/s, received $received B/s"
  }
}
