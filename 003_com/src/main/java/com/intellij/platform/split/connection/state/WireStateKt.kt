/*
 * Maps the observable connection gate states onto ConnectionStateKind, carrying the failure's
 * exception and the decline's reason into the matching kinds.
 */
package com.intellij.platform.split.connection.state

import com.intellij.platform.split.connection.observable.ClosedState
import com.intellij.platform.split.connection.observable.ConnectedState
import com.intellij.platform.split.connection.observable.ConnectionGate
import com.intellij.platform.split.connection.observable.ConnectionStatus
import com.intellij.platform.split.connection.observable.DeclinedState
import com.intellij.platform.split.connection.observable.FailedState
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import org.jetbrains.annotations.ApiStatus

/**
 * With no else branch, this when compiles only while its five branches cover every ConnectionGate
 * subtype, so any new subtype needs its own branch here.
 */
@ApiStatus.Internal
fun ConnectionGate.toConnectionState(): ConnectionStateKind = when (this) {
  is ConnectionStatus -> ConnectionStateKind.NotConnected
  is ConnectedState -> ConnectionStateKind.Connected
  is ClosedState -> ConnectionStateKind.Closed
  is FailedState -> ConnectionStateKind.Faulted(exception)
  is DeclinedState -> ConnectionStateKind.Declined(reason)
}
