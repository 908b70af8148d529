package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream

/** The local end point (a socket or pipe named by [key]) where ssh tools reach the forwarded agent. */
interface SshAgentIpc {
  val key: String

  /** The process behind the connection accepted last. */
  val requesterProcessInfo: SshRequesterProcessInfo

  fun open()

  fun isOpen(): Boolean

  /** Waits for the next connection; throws a [java.nio.channels.ClosedChannelException] once the end point is closed. */
  fun accept(): Streams

  fun close()

  /** Removes what the end point left behind (e.g. its socket file). */
  fun cleanup()

  /** One accepted connection; closing it closes both streams. */
  interface Streams : Closeable {
    val inputStream: InputStream
    val outputStream: OutputStream
  }
}

interface SshAgentIpcFactory {
  fun exists(key: String): Boolean

  fun generateKey(): String

  fun create(key: String): SshAgentIpc
}
