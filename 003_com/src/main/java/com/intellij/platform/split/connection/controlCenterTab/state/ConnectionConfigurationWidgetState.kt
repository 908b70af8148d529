package com.intellij.platform.split.connection.controlCenterTab.state

import com.intellij.openapi.components.BaseState
import kotlin.time.DurationUnit

/** A duration kept in the tab's state: a number in a unit. */
class ConnectionConfigDurationStateProperty(private val defaultValue: Long, private val defaultUnit: DurationUnit) {
  var value: Long = defaultValue
  var unit: DurationUnit = defaultUnit

  fun isDefault(): Boolean = value == defaultValue && unit == defaultUnit
}

/** What the connection tab keeps between sessions: the durations typed in and which panels are expanded. */
class ConnectionConfigurationWidgetState : BaseState() {
  val delayPingDirect by property(ConnectionConfigDurationStateProperty(0, DurationUnit.MILLISECONDS)) { it.isDefault() }
  val delayPingUi by property(ConnectionConfigDurationStateProperty(0, DurationUnit.MILLISECONDS)) { it.isDefault() }
  val connectionIdleTimeout by property(ConnectionConfigDurationStateProperty(30_000, DurationUnit.MILLISECONDS)) { it.isDefault() }
  val pingsInterval by property(ConnectionConfigDurationStateProperty(1_000, DurationUnit.MILLISECONDS)) { it.isDefault() }
  val transportLifetimeTerminationDelay by property(ConnectionConfigDurationStateProperty(500, DurationUnit.MILLISECONDS)) { it.isDefault() }
  var pingPanelExpanded by property(true)
  var connectionStatePanelExpanded by property(true)
  var connectionConfigPanelExpanded by property(false)
}
