/*
 * Feeds each value of the holder's state flow back into that holder through StateCollector.
 */
package com.intellij.platform.split.connection.state

internal suspend fun watchStateFlow(holder: ConnectionStateHolder) {
  holder.stateFlow.collect(StateCollector(holder))
}
