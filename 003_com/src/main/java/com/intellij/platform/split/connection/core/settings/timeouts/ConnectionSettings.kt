package com.intellij.platform.split.connection.core.settings.timeouts

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** A connection timing with its name and default; [current] is what the connection uses now. */
class ConnectionSetting(val name: String, val default: Duration) {
  @Volatile
  var current: Duration = default
}

/** The timings of the split connection, changed at run time from the control center's connection tab. */
object ConnectionSettings {
  private val connectionIdleTimeout = ConnectionSetting("Connection idle timeout", 30.seconds)
  private val pingsInterval = ConnectionSetting("Pings interval", 1.seconds)
  private val transportLifetimeTerminationDelay = ConnectionSetting("Transport termination delay", 500.milliseconds)

  fun connectionIdleTimeoutSetting(): ConnectionSetting = connectionIdleTimeout
  fun pingsIntervalSetting(): ConnectionSetting = pingsInterval
  fun transportLifetimeTerminationDelaySetting(): ConnectionSetting = transportLifetimeTerminationDelay

  fun updateConnectionIdleTimeout(value: Duration) {
    connectionIdleTimeout.current = value
  }

  fun updatePingsInterval(value: Duration) {
    pingsInterval.current = value
  }

  fun updateTransportLifetimeTerminationDelay(value: Duration) {
    transportLifetimeTerminationDelay.current = value
  }
}
