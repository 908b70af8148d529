// Stand-in for the editor host's ssh service: the connector to the user's own ssh agent, found through
// SSH_AUTH_SOCK (a unix socket), with the connector's description; none when the variable is not set or no agent
// answers there. The connector is the served ssh-agent one over a JNA unix socket.
package com.intellij.ssh

import com.jcraft.jsch.agentproxy.AgentProxyException
import com.jcraft.jsch.agentproxy.Connector
import com.jcraft.jsch.agentproxy.connector.SSHAgentConnector
import com.jcraft.jsch.agentproxy.usocket.JNAUSocketFactory
import java.util.function.Supplier

class SshConnectionService {
  val agentProxyConnectorFactory: Supplier<Pair<Connector, String>?> = Supplier {
    System.getenv("SSH_AUTH_SOCK")?.let { socket ->
      try {
        SSHAgentConnector(JNAUSocketFactory(), socket) to "ssh-agent at $socket"
      }
      catch (e: AgentProxyException) {
        null
      }
    }
  }

  companion object {
    private val instance = SshConnectionService()

    fun getInstance(): SshConnectionService = instance
  }
}
