package com.intellij.platform.split.connection.observable

import com.intellij.platform.split.connection.ConnectionDeclineReason
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * The state of a wire's connection held by [ObservableProperty]. Its kinds map to the connection states
 * (see `toConnectionState`): a [ConnectionStatus] is not connected yet, [ConnectedState] is connected,
 * [ClosedState] closed, [FailedState] faulted and [DeclinedState] declined.
 */
sealed interface ConnectionGate

/** Not connected yet: [Disconnected] before anything happened, [SocketAddrReceivedState] while connecting. */
sealed class ConnectionStatus : ConnectionGate {
  data object Disconnected : ConnectionStatus()
}

/** The peer's socket address is known and the connection is being set up. */
data object SocketAddrReceivedState : ConnectionStatus()

/** The connection is established. */
data object ConnectedState : ConnectionGate

/** The connection was closed. */
data object ClosedState : ConnectionGate

/** The connection failed with [exception]. */
data class FailedState(val exception: Throwable) : ConnectionGate

/** The other side declined the connection for [reason]. */
data class DeclinedState(val reason: ConnectionDeclineReason) : ConnectionGate

/** The values of an [ObservableProperty] as a flow: the current one first, then each change. */
internal class PropertyValueFlow(private val property: ObservableProperty) : Flow<ConnectionGate> {
  override suspend fun collect(collector: FlowCollector<ConnectionGate>) {
    callbackFlow {
      val subscription = LifetimeDefinition()
      property.advise(subscription) { trySend(it) }
      awaitClose { subscription.terminate() }
    }.collect(collector)
  }
}
