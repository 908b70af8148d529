// Stand-in for the protocol platform's usage statistics of session lifecycles: no statistics are sent here, each
// event is written to the log.
package com.jetbrains.rd.platform.codeWithMe.statistics

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.logger
import com.intellij.platform.split.connection.TransportType

object CodeWithMeLifecycleUsagesCollector {
  object CodeWithMeLifecycleLogger {
    private val log = logger<CodeWithMeLifecycleUsagesCollector>()

    fun onCwmGuestConnected(sessionId: String, clientId: ClientId, guests: Int, permissions: Any, transport: TransportType, remoteDevHost: Boolean) =
      log.info("guest connected: session $sessionId, client ${clientId.value}, $guests guests, $permissions, $transport, remote development host: $remoteDevHost")

    fun onCwmGuestDisconnected(sessionId: String, clientId: ClientId, guests: Int, connectionMinutes: Int) =
      log.info("guest disconnected: session $sessionId, client ${clientId.value}, $guests guests, connected $connectionMinutes min")
  }
}
