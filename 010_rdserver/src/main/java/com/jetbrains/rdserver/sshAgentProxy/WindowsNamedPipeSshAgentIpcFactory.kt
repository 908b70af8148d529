package com.jetbrains.rdserver.sshAgentProxy

import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID

/**
 * The agent end point as a Windows named pipe; its key is the pipe's name. The JDK has no named pipe server and
 * no native binding for one is in the build, so creating the end point fails plainly.
 */
internal class WindowsNamedPipeSshAgentIpcFactory : SshAgentIpcFactory {
  override fun exists(key: String): Boolean = Files.exists(Path.of(key))

  override fun generateKey(): String = "\\\\.\\pipe\\ssh-agent-${UUID.randomUUID().toString().take(8)}"

  override fun create(key: String): SshAgentIpc = throw UnsupportedOperationException("named pipe servers are not available: $key")
}
