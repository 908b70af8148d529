package com.jetbrains.thinclient.sshAgentProxy

import com.jcraft.jsch.agentproxy.Buffer
import com.jcraft.jsch.agentproxy.Connector
import com.jcraft.jsch.agentproxy.connector.SSHAgentConnector
import com.jcraft.jsch.agentproxy.usocket.JNAUSocketFactory
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * An ssh agent of its own (ssh-agent from the given folder, on a socket of a temporary folder) holding only the
 * keys added to it, so that the backend sees just the key the user chose. Started on first use, stopped when the IDE exits.
 */
class IsolatedSshAgentConnector private constructor(
  private val askPass: AskPassSupport,
  private val binariesDir: () -> File,
) : Connector {
  /** The environment with which ssh-add asks for a key's passphrase. */
  class AskPassSupport(val environment: Map<String, String>)

  private val socket = Files.createTempDirectory("isolated-agent").resolve("agent.sock")
  private var agent: Process? = null

  @Synchronized
  private fun started(): SSHAgentConnector {
    if (agent?.isAlive != true) {
      agent = ProcessBuilder(File(binariesDir(), "ssh-agent").path, "-D", "-a", socket.toString()).start()
        .also { process -> Runtime.getRuntime().addShutdownHook(Thread { process.destroy() }) }
      val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
      while (!Files.exists(socket) && System.nanoTime() < deadline) Thread.sleep(20)
    }
    return SSHAgentConnector(JNAUSocketFactory(), socket.toString())
  }

  private fun sshAdd(vararg args: String) {
    started()
    val process = ProcessBuilder(listOf(File(binariesDir(), "ssh-add").path) + args).apply {
      environment()["SSH_AUTH_SOCK"] = socket.toString()
      environment().putAll(askPass.environment)
    }.start()
    check(process.waitFor() == 0) { "ssh-add ${args.joinToString(" ")} failed" }
  }

  fun clearKeys() = sshAdd("-D")

  fun addSshKey(key: File) = sshAdd(key.path)

  override fun getName(): String = "isolated-agent"

  override fun isAvailable(): Boolean = true

  override fun query(buffer: Buffer) = started().query(buffer)

  companion object {
    /** Without the IDE's own passphrase prompt here, ssh-add may only use keys that need no passphrase. */
    fun createIdeaAskPassSupport(): AskPassSupport = AskPassSupport(mapOf("SSH_ASKPASS_REQUIRE" to "never"))

    fun createConnector(askPass: AskPassSupport, binariesDir: () -> File): IsolatedSshAgentConnector =
      IsolatedSshAgentConnector(askPass, binariesDir)
  }
}
