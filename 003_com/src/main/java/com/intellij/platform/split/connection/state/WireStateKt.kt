package com.intellij.platform.split.connection.state

import com.intellij.platform.split.connection.observable.CancelledValue
import com.intellij.platform.split.connection.observable.CompletedValue
import com.intellij.platform.split.connection.observable.ConnectionGate
import com.intellij.platform.split.connection.observable.ConnectionStatus
import com.intellij.platform.split.connection.observable.DisconnectedState
import com.intellij.platform.split.connection.observable.FailedState
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
fun ConnectionGate.toConnectionState(): ConnectionStateKind = when (this) {
  is ConnectionStatus -> ConnectionStateKind.NotConnected
  is DisconnectedState -> ConnectionStateKind.Connected
  is CancelledValue -> ConnectionStateKind.Closed
  is FailedState -> ConnectionStateKind.Faulted(exception)
  is CompletedValue -> ConnectionStateKind.Declined(reason)
}
