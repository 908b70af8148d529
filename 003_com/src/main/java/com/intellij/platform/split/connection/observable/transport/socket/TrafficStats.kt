package com.intellij.platform.split.connection.observable.transport.socket

import java.util.concurrent.atomic.AtomicLong

/**
 * Bytes sent and received. [flush] closes the current period: [sentPerPeriod] and [receivedPerPeriod] then
 * tell what was counted in it (the traffic registry flushes once a second).
 */
class TrafficStats {
  private val pendingSent = AtomicLong()
  private val pendingReceived = AtomicLong()

  val totalSent = AtomicLong()
  val totalReceived = AtomicLong()

  @Volatile
  var sentPerPeriod: Long = 0
    private set

  @Volatile
  var receivedPerPeriod: Long = 0
    private set

  fun addSent(numBytes: Long) {
    pendingSent.addAndGet(numBytes)
    totalSent.addAndGet(numBytes)
  }

  fun addReceived(numBytes: Long) {
    pendingReceived.addAndGet(numBytes)
    totalReceived.addAndGet(numBytes)
  }

  fun flush() {
    sentPerPeriod = pendingSent.getAndSet(0)
    receivedPerPeriod = pendingReceived.getAndSet(0)
  }
}
