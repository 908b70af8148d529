package com.intellij.platform.split.connection.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.FlowCollector

/** Applies each queued state to the holder when the transition from its current state is valid. */
internal class StateUpdateCollector(private val holder: ConnectionStateHolder) : FlowCollector<ConnectionStateKind> {
  override suspend fun emit(value: ConnectionStateKind) {
    val currentState = holder.stateFlow.replayCache.first()
    if (holder.isValidTransition(currentState, value)) {
      holder.stateFlow.emit(value)
    }
  }
}
