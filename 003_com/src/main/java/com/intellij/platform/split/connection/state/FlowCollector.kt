/*
 * Collects the holder's state updates into a collector wrapping that same holder.
 */
package com.intellij.platform.split.connection.state

internal suspend fun collectStateUpdates(holder: ConnectionStateHolder) {
  holder.stateUpdates.collect(StateUpdateCollector(holder))
}
