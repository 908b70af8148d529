/*
 * Serves the ssh agent end point over a Unix domain socket whose file path is the key. The factory
 * picks a random socket path in the temp directory, checks for it on disk and wraps it. open binds
 * a server channel on that path, accept blocks for the next client and records that client's user,
 * and cleanup deletes the socket file. open must come before accept, because accept dereferences
 * the server with !!. close stops the server but leaves the file on disk until cleanup.
 */
package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import jdk.net.ExtendedSocketOptions
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.channels.Channels
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID

/** The agent end point as a Unix domain socket; its key is the socket file's path. */
internal class UnixDomainSocketAgentIpcFactory : SshAgentIpcFactory {
  override fun exists(key: String): Boolean = Files.exists(Path.of(key))

  override fun generateKey(): String =
    Path.of(System.getProperty("java.io.tmpdir"), "ssh-agent-${UUID.randomUUID().toString().take(8)}.sock").toString()

  override fun create(key: String): SshAgentIpc = UnixDomainSocketAgentIpc(key)
}

private class UnixDomainSocketAgentIpc(override val key: String) : SshAgentIpc {
  /**
   * Null until open binds it; isOpen treats null as closed.
   */
  private var server: ServerSocketChannel? = null

  // The JVM learns only the user of a socket peer, not its process
  @Volatile
  override var requesterProcessInfo: SshRequesterProcessInfo = SshRequesterProcessInfo(null, null, "", null)
    private set

  override fun open() {
    // Binding creates the socket file at the key path, and it fails if a file is already there.
    server = ServerSocketChannel.open(StandardProtocolFamily.UNIX).bind(UnixDomainSocketAddress.of(key))
  }

  override fun isOpen(): Boolean = server?.isOpen == true

  override fun accept(): SshAgentIpc.Streams {
    val channel = server!!.accept()
    // SO_PEERCRED is not supported everywhere; any failure gives a null user, and the description
    // is then empty.
    val user = runCatching { channel.getOption(ExtendedSocketOptions.SO_PEERCRED).user().name }.getOrNull()
    // Replaced on each accept, so it describes only the newest connection; the field is volatile
    // so readers on other threads see that latest value.
    requesterProcessInfo = SshRequesterProcessInfo(null, null, if (user == null) "" else "a process of user $user", null)
    return ChannelStreams(channel)
  }

  override fun close() {
    server?.close()
  }

  override fun cleanup() {
    Files.deleteIfExists(Path.of(key))
  }
}

private class ChannelStreams(private val channel: SocketChannel) : SshAgentIpc.Streams {
  override val inputStream = Channels.newInputStream(channel)
  override val outputStream = Channels.newOutputStream(channel)

  /**
   * Both streams wrap this one channel, so closing it ends input and output together.
   */
  override fun close() = channel.close()
}
