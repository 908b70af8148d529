package com.intellij.platform.split.connection.tlschannel

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.transport.tlschannel.frames.CloseFrame
import com.intellij.platform.split.connection.transport.tlschannel.frames.Frame
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends and receives [Frame]s between the two sides of a connection. */
interface FrameTransport {
  fun send(f: Frame)

  /** Passes the frames that pass [filter] to [handler] while [lifetime] lives. */
  fun subscribe(lifetime: Lifetime, filter: (Frame) -> Boolean, handler: (Frame) -> Unit)

  fun subscribeErrors(lifetime: Lifetime, handler: (Throwable) -> Unit)

  /** Starts reading frames from the other side. */
  fun start()

  /** Waits for the other side's close frame. */
  suspend fun receive(): CloseFrame

  fun close()
}

/** A named flow of a frame connection. */
internal class FrameFlow<T>(val name: String, val flow: MutableSharedFlow<T>)

/** A named channel of a frame connection; sending into it and closing it go to [channel]. */
internal class FrameChannel<T>(val name: String, val channel: Channel<T>) : SendChannel<T> by channel

internal object ChannelLog {
  private val log = Logger.getInstance(QueuedByteChannel::class.java)

  fun logger(): Logger = log
}

internal val FrameConnection.log: Logger get() = frameConnectionLog

private val frameConnectionLog = Logger.getInstance(FrameConnection::class.java)
