// Stand-in for the editor host's ssh service: the connector to the user's own ssh agent, found through
// SSH_AUTH_SOCK (a unix socket), with the connector's description; none when the variable is not set.
package com.intellij.ssh

import com.jcraft.jsch.agentproxy.AgentProxyException
import com.jcraft.jsch.agentproxy.Buffer
import com.jcraft.jsch.agentproxy.Connector
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.SocketChannel
import java.nio.file.Path
import java.util.function.Supplier

class SshConnectionService {
  val agentProxyConnectorFactory: Supplier<Pair<Connector, String>?> = Supplier {
    System.getenv("SSH_AUTH_SOCK")?.let { socket -> UnixSocketAgentConnector(Path.of(socket)) to "unix socket $socket" }
  }

  companion object {
    private val instance = SshConnectionService()

    fun getInstance(): SshConnectionService = instance
  }
}

/** Talks the agent protocol over the agent's unix socket: one request, one length-prefixed answer. */
class UnixSocketAgentConnector(private val socket: Path) : Connector {
  override fun getName(): String = "unix-socket"

  override fun isAvailable(): Boolean = socket.toFile().exists()

  override fun query(buffer: Buffer) {
    try {
      SocketChannel.open(UnixDomainSocketAddress.of(socket)).use { channel ->
        channel.write(ByteBuffer.wrap(buffer.buffer, 0, buffer.length))
        val length = ByteBuffer.allocate(4).also { readFully(channel, it) }.flip().int
        val body = ByteBuffer.allocate(length).also { readFully(channel, it) }
        buffer.reset()
        buffer.checkFreeSize(length + 4)
        buffer.putInt(length)
        buffer.putByte(body.array())
        buffer.rewind()
        buffer.int
      }
    }
    catch (e: java.io.IOException) {
      throw AgentProxyException(e.toString())
    }
  }

  private fun readFully(channel: SocketChannel, target: ByteBuffer) {
    while (target.hasRemaining()) if (channel.read(target) < 0) throw java.io.EOFException("agent closed the connection")
  }
}
