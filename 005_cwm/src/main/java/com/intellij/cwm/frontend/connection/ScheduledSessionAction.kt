/*
 * Turns a session index into a connection code and shows the connection dialog for it with the
 * tag, passing a callback that closes the session at that same index.
 */
package com.intellij.cwm.frontend.connection

internal class ScheduledSessionAction(
  private val notifier: ConnectionStateNotifier,
  private val sessionIndex: Int,
  private val sessionTag: String
) {
  fun run() {
    val connectionCode = ConnectionStateNotifier.toConnectionCode(notifier, sessionIndex)
    ConnectionStateNotifier.showConnectionDialogFor(notifier, connectionCode, sessionTag) {
      ConnectionStateNotifier.closeSession(notifier, sessionIndex)
    }
  }
}
