package com.intellij.platform.split.connection.transport.tlschannel.frames

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * A frame exchanged over a TLS channel. Its payload starts with one byte that tells the kind of frame;
 * [FrameReader] reads a payload back into its frame.
 */
sealed interface Frame {
  fun payload(): ByteBuffer
}

/** Data for the other side. */
class DataFrame(val data: ByteArray) : Frame {
  override fun payload(): ByteBuffer = ByteBuffer.allocate(1 + data.size).put(DATA).put(data).flip()

  override fun toString() = "DataFrame(${data.size} bytes)"
}

/** Tells the other side that the connection is closed, with an exit code and an optional message. */
data class CloseFrame(val exitCode: Int, val message: String?) : Frame {
  override fun payload(): ByteBuffer {
    val text = message?.toByteArray(StandardCharsets.UTF_8)
    val buffer = ByteBuffer.allocate(1 + Int.SIZE_BYTES + 1 + (text?.size ?: 0)).put(CLOSE).putInt(exitCode)
    if (text == null) buffer.put(0) else buffer.put(1).put(text)
    return buffer.flip()
  }
}

object FrameReader {
  /** Reads the frame whose payload is the remaining content of [buffer]. */
  fun read(buffer: ByteBuffer): Frame {
    if (!buffer.hasRemaining()) throw FrameException("empty frame")
    return when (val kind = buffer.get()) {
      DATA -> DataFrame(ByteArray(buffer.remaining()).also { buffer.get(it) })
      CLOSE -> {
        if (buffer.remaining() < Int.SIZE_BYTES + 1) throw FrameException("close frame too short")
        val exitCode = buffer.int
        val message = if (buffer.get() == 0.toByte()) null
        else ByteArray(buffer.remaining()).also { buffer.get(it) }.toString(StandardCharsets.UTF_8)
        CloseFrame(exitCode, message)
      }
      else -> throw FrameException("unknown frame kind $kind")
    }
  }
}

class FrameException(message: String) : Exception(message) {
  /** A frame of another kind came where [expected] was awaited. */
  constructor(expected: Class<out Frame>, actual: Frame) : this("expected ${expected.simpleName} but got $actual")
}

private const val DATA: Byte = 0
private const val CLOSE: Byte = 1
