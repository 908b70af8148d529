/*
 * Adapts a holder into a flow collector, handing each emitted connection state kind straight to
 * the holder's onState.
 */
package com.intellij.platform.split.connection.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val holder: ConnectionStateHolder) : FlowCollector<ConnectionStateKind> {
  override suspend fun emit(value: ConnectionStateKind) {
    holder.onState(value)
  }
}
