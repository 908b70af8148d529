/*
 * Sends and receives length-prefixed frames over a byte channel, and hands every received frame or
 * read error to both an unbounded channel and a shared flow. start launches one IO coroutine on
 * the connection lifetime. That coroutine loops readFrame then sendFrame until the connection is
 * closed or the header read ends, and routes any throwable to sendError. subscribe and
 * subscribeErrors collect the shared flows in their own coroutines, while receive pulls from the
 * channel and skips data frames until a close frame arrives. send writes straight to the byte
 * channel on the caller's thread. Log and error text comes from decryptString, which decodes
 * companion table entries on first use and caches them.
 */
package com.intellij.platform.split.connection.tlschannel

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.socket.Connection
import com.intellij.platform.split.connection.transport.tlschannel.frames.CloseFrame
import com.intellij.platform.split.connection.transport.tlschannel.frames.DataFrame
import com.intellij.platform.split.connection.transport.tlschannel.frames.Frame
import com.intellij.platform.split.connection.transport.tlschannel.frames.FrameException
import com.intellij.platform.split.connection.transport.tlschannel.frames.FrameReader
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.platform.util.writeAll
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Exchanges length-prefixed frames (4-byte length header followed by the payload) over a [ByteChannel].
 */
class FrameConnection(
  private val lifetime: Lifetime,
  target: String,
  internal val channel: ByteChannel,
) : FrameTransport, Connection {

  /**
   * Used as the prefix of every log and check message below; the part before target is a decoded
   * table entry.
   */
  override val name: String = decryptString(-2119401900 - 4935, 2119401900 + 10585, 139992283467816L.toInt()) + target

  /**
   * A MutableSharedFlow with no replay and no buffer: emit suspends until every current collector
   * has taken the value, and with no collectors the value is dropped, so a subscriber only sees
   * frames read after it starts collecting.
   */
  private val frameFlow = FrameFlow<Frame>(decryptString(-2119401900 - 4938, -2119401900 - 25854, 139992283467816L.toInt()),
                                           MutableSharedFlow<Frame>())

  /**
   * Unlimited capacity keeps every read frame until receive takes it, so sending here never
   * suspends on an open channel, even when nobody calls receive.
   */
  internal val frameChannel = FrameChannel<Frame>(decryptString(-2119401900 - 4937, -2119401900 - 17753, 139992283467816L.toInt()),
                                                 Channel<Frame>(Channel.UNLIMITED))

  /**
   * Same delivery rules as frameFlow, for read-loop errors.
   */
  private val errorFlow = FrameFlow<Throwable>(decryptString(-2119401900 - 4940, -2119401900 - 19478, 139992283467816L.toInt()),
                                               MutableSharedFlow<Throwable>())
  /**
   * Holds errors until something receives them; it is closed together with frameChannel by close.
   */
  internal val errorChannel = FrameChannel<Throwable>(decryptString(-2119401900 - 4939, 2119401900 + 7810, 139992283467816L.toInt()),
                                                     Channel<Throwable>(Channel.UNLIMITED))

  /**
   * Both flags only go from false to true through compareAndSet, so close and start act at most
   * once.
   */
  private val closed = AtomicBoolean(false)
  private val started = AtomicBoolean(false)

  private val isClosed: Boolean get() = closed.get()
  private val isStarted: Boolean get() = started.get()

  init {
    // The handler runs once, when closeChannel closes the channel; e is the close cause, which is
    // null here because close is called without one.
    frameChannel.channel.invokeOnClose { e ->
      if (log.isDebugEnabled) {
        log.debug(name + decryptString(-1084342110 - (-15463 and 0xFFFF), -1084473180 + (-3428 and 0xFFFF), 37599228118538L.toInt()) + e, null)
      }
    }
    errorChannel.channel.invokeOnClose { e ->
      if (log.isDebugEnabled) {
        log.debug(name + decryptString(295169640 - 989, 295169640 - 3054, 8314761531787L.toInt()) + e, null)
      }
    }
  }

  override fun send(f: Frame) {
    // Each method passes its own key to decryptString for all of its messages.
    val key = 63981056369982L.toInt()
    val buffer: ByteBuffer = f.payload()
    // Rewinding ignores the caller's position, so the whole payload up to its limit is sent.
    buffer.rewind()
    val length = buffer.remaining()
    val messageSize = HEADER_SIZE + length

    if (log.isTraceEnabled) {
      log.trace(name + decryptString(1071366180 + (-8723 and 0xFFFF), -1071366180 - (-4951 and 0xFFFF), key) + length +
                decryptString(1071366180 + (-8722 and 0xFFFF), -1071497250 + (-12730 and 0xFFFF), key))
    }

    // Header plus payload must fit in one buffer. A 10-byte payload gives messageSize 14 and
    // reuses this thread's 64 KiB buffer; a 65,533-byte payload gives 65,537 and gets a fresh
    // allocation.
    val b2 = if (messageSize > DEFAULT_BUFFER_SIZE) {
      ByteBuffer.allocate(messageSize)
    }
    else {
      val b = payloadBuffers.get()
      // Only slices are written, so the thread-local buffer's own position stays 0 and each slice
      // starts at offset 0.
      b.slice().also {
        it.limit(messageSize)
      }
    }

    // ByteBuffer writes the int big-endian, and readFrame reads it back the same way.
    b2.putInt(length)
    b2.put(buffer)
    // Returns the position to the header so writeAll starts from the length prefix.
    b2.rewind()

    // Sending on a closed channel drops the message without an error.
    if (!channel.isOpen) {
      if (log.isTraceEnabled) {
        log.trace(name + decryptString(1071366180 + (-8721 and 0xFFFF), 1071366180 + (-900 and 0xFFFF), key))
      }
      return
    }

    val ok = channel.writeAll(b2)
    // A false result from writeAll throws IllegalStateException with the name-prefixed message.
    check(ok) {
      name + decryptString(1071366180 + (-8720 and 0xFFFF), -1071497250 + (-5562 and 0xFFFF), key)
    }
  }

  /**
   * The filter is applied before the handler; collection lasts until the given lifetime ends, not
   * the connection's.
   */
  override fun subscribe(lifetime: Lifetime, filter: (Frame) -> Boolean, handler: (Frame) -> Unit) {
    forwardFlow(lifetime, frameFlow, filter, handler)
  }

  override fun subscribeErrors(lifetime: Lifetime, handler: (Throwable) -> Unit) {
    // Uses the default filter, so every error reaches the handler.
    forwardFlow(lifetime, errorFlow, handler = handler)
  }

  override fun close() {
    val key = 57043753549143L.toInt()
    // A second call only logs a warning. The byte channel itself is not closed here, and the read
    // loop sees isClosed only between frames.
    if (!closed.compareAndSet(false, true)) {
      return log.warn(name + decryptString(2002094250 - (-32182 and 0xFFFF), 2002094250 - 31919, key))
    }

    closeChannel(frameChannel, frameFlow)
    closeChannel(errorChannel, errorFlow)
  }

  @Throws(FrameException::class)
  override suspend fun receive(): CloseFrame {
    val key = 108367545895017L.toInt()
    // Both checks throw IllegalStateException: receive needs start to have run and close not to
    // have run.
    check(isStarted) { decryptString(-1226028780 - (-27209 and 0xFFFF), 1226028780 + (-32508 and 0xFFFF), key) }
    check(!isClosed) { decryptString(-1226028780 - (-27208 and 0xFFFF), -1226028780 - (-17668 and 0xFFFF), key) }

    // Suspends until the read loop delivers a frame; on a channel closed without a cause this
    // throws ClosedReceiveChannelException. A frame taken here is removed from the channel.
    val receivedFrame = frameChannel.channel.receive()

    // Data frames lead to a fresh receive call, which repeats both checks; any frame type other
    // than data or close throws FrameException.
    return when (receivedFrame) {
      is CloseFrame -> {
        if (log.isTraceEnabled) {
          log.trace(name + decryptString(-1226028780 - (-27207 and 0xFFFF), -1226028780 - 20781, key) + receivedFrame)
        }
        receivedFrame
      }

      // skipping it...
      is DataFrame -> receive()
      else -> throw FrameException(CloseFrame::class.java, receivedFrame)
    }
  }

  override fun start() {
    val key = 39688491980747L.toInt()

    if (log.isDebugEnabled) {
      log.debug(name + decryptString(1300869750 - (-14981 and 0xFFFF), 1300738680 + (-12135 and 0xFFFF), key), null)
    }

    // This runs before the started flag is tested, so calling start on a closed channel throws
    // even after a successful start.
    check(channel.isOpen) { name + decryptString(1300869750 - (-14980 and 0xFFFF), -1300869750 + (-14462 and 0xFFFF), key) + channel }

    if (!started.compareAndSet(false, true)) {
      // A repeated start only logs and launches no second read loop.
      return log.info(name + decryptString(1300869750 - (-14975 and 0xFFFF), 1300869750 - (-505 and 0xFFFF), key))
    }

    // reads frames from the channel until the connection is closed
    lifetime.launch(Dispatchers.IO) {
      try {
        while (!isClosed) {
          // A null from readFrame (channel not open, or the header read fails) ends the loop
          // without an error.
          val receivedFrame = readFrame() ?: break
          sendFrame(receivedFrame)
        }
      }
      catch (e: Throwable) {
        // Any throwable from readFrame or delivery, including a failed length check, is passed on
        // to sendError, and the loop ends.
        sendError(e)
      }
    }
  }

  internal fun readFrame(): Frame? {
    val key = 15053785871377L.toInt()
    val b = headerBuffers.get()
    // The previous call's b.int left the position at 4, so rewinding makes the slice start at
    // offset 0.
    b.rewind()

    val headerBuffer = b.slice()
    headerBuffer.limit(HEADER_SIZE)

    if (!channel.isOpen) {
      log.warn(name + decryptString(74447760 + (-27746 and 0xFFFF), 74447760 + (-19354 and 0xFFFF), key))
      return null
    }

    @Suppress("LocalVariableName")
    val n_read = channel.readAll(headerBuffer)
    // A failed header read is treated as end of stream and returns null rather than throwing.
    if (!n_read) {
      log.warn(name + decryptString(74447760 + (-27747 and 0xFFFF), 74447760 + (-3846 and 0xFFFF), key))
      return null
    } // EOF while reading length

    b.rewind()
    // Reads the big-endian length; for example, the header bytes 00 00 00 10 give a 16-byte body.
    val length = b.int

    // Both checks throw IllegalStateException, so only lengths from 0 to 300,000,000 go on to
    // allocation.
    check(length >= 0) { name + decryptString(74447760 + (-27748 and 0xFFFF), 74447760 + (-21040 and 0xFFFF), key) + length }

    check(length <= MAX_FRAME_LENGTH) {
      name + decryptString(74447760 + (-27749 and 0xFFFF), 74447760 + (-18151 and 0xFFFF), key) + length +
      decryptString(74447760 + (-27750 and 0xFFFF), 74447760 + (-31217 and 0xFFFF), key)
    }

    // small frames reuse the header buffer for the body
    val valueBuffer: ByteBuffer = if (length <= DEFAULT_BUFFER_SIZE) {
      // The header has already been decoded, so the body may overwrite it in the same thread-local
      // buffer.
      b.also {
        it.rewind()
      }
    }
    else {
      ByteBuffer.allocate(length)
    }

    // The slice is capped at length so readAll reads exactly one frame body and no bytes of the
    // next frame.
    val bodyBuffer = valueBuffer.slice()
    bodyBuffer.limit(length)
    val n_read2 = channel.readAll(bodyBuffer)

    // A short body read throws instead of returning null, so the read loop reports it through
    // sendError.
    check(n_read2) { name + decryptString(74447760 + (-27752 and 0xFFFF), -74447760 - (-16521 and 0xFFFF), key) + length }

    valueBuffer.rewind()

    // For lengths up to 65,536, this slice shares memory with the thread-local buffer that the
    // next readFrame call on the same thread overwrites.
    val buffer = valueBuffer.slice().also {
      it.limit(length)
    }

    val f = FrameReader.read(buffer)

    if (log.isTraceEnabled) {
      log.trace(name + decryptString(74447760 + (-27769 and 0xFFFF), -74447760 - (-14706 and 0xFFFF), key) + f)
    }

    return f
  }

  internal suspend fun sendFrame(f: Frame) {
    // The channel is filled first, and the emit then waits for all current subscribers, so a slow
    // handler delays reading the next frame.
    sendTo(frameChannel, f)
    frameFlow.flow.emit(f)
  }

  internal suspend fun sendError(t: Throwable) {
    sendTo(errorChannel, t)
    errorFlow.flow.emit(t)
  }

  private suspend fun <T> sendTo(target: FrameChannel<T>, entry: T) {
    val key = 87060490373994L.toInt()
    if (log.isTraceEnabled) {
      log.trace(name + decryptString(-1503241830 - 26925, 1503241830 + 30576, key) + target.name +
                decryptString(-1503241830 - 26924, 1503241830 + (-27993 and 0xFFFF), key) + entry)
    }
    // Sending to a closed channel throws ClosedSendChannelException.
    target.channel.send(entry)
  }

  private fun <T> forwardFlow(lifetime: Lifetime, flow: FrameFlow<T>, filter: (T) -> Boolean = { true }, handler: (T) -> Unit) {
    val key = 119917501718371L.toInt()
    if (log.isDebugEnabled) {
      log.debug(decryptString(-2014808040 - 21426, 2014808040 + 12391, key) + flow.name, null)
    }

    // A closed connection only logs a warning; the collector is still launched.
    if (isClosed) {
      log.warn(name + decryptString(-2014808040 - 21431, 2014808040 + 17308, key))
    }

    lifetime.launch(Dispatchers.IO) {
      // Collecting a shared flow never completes, so this coroutine ends only when the given
      // lifetime is terminated; handlers run on the IO dispatcher.
      flow.flow.collect {
        if (filter(it)) {
          handler(it)
        }
      }
    }
  }

  private fun <T> closeChannel(
    frameChannel: FrameChannel<T>,
    flow: FrameFlow<T>,
  ) {
    // Closing happens in a coroutine on the connection lifetime, so close returns before the
    // channels are actually closed.
    lifetime.launch(Dispatchers.IO) {
      frameChannel.channel.close()
    }
  }

  companion object {

    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      // Fills 40 slots in two passes over source. Each chunk's length is the code of the character
      // right after the previous chunk, and the second pass starts again with a new initial length
      // and key.
      val table = arrayOfNulls<String>(40)
      var count = 0
      var source = ""
      var chunkLength = 8
      var chunkKey = 48
      var pos = -1
      var secondPass = false
      while (true) {
        pos++
        val chunk = source.substring(pos, pos + chunkLength).toCharArray()
        for (j in chunk.indices) {
          // The mask cycles through seven values by position within the chunk, and each character
          // is XORed with chunkKey XOR that mask.
          val mask = when (j % 7) {
            0 -> 30
            1 -> 29
            2 -> 68
            3 -> 97
            4 -> 16
            5 -> 28
            else -> 64
          }
          chunk[j] = (chunk[j].code xor (chunkKey xor mask)).toChar()
        }
        table[count++] = String(chunk).intern()
        pos += chunkLength
        if (pos < source.length) {
          chunkLength = source[pos].code
          continue
        }
        if (secondPass) {
          break
        }
        source = ""
        chunkLength = '*'.code
        chunkKey = 118
        pos = -1
        secondPass = true
      }
      encryptedStrings = table
      // Cache parallel to encryptedStrings; decryptString fills a slot the first time it is asked
      // for it.
      decryptedStrings = arrayOfNulls(40)
    }

    private val log = Logger.getInstance(FrameConnection::class.java)

    /**
     * Frames that fit in this size reuse thread-local buffers instead of allocating.
     */
    private const val DEFAULT_BUFFER_SIZE = 65536

    private const val HEADER_SIZE = Int.SIZE_BYTES

    private const val ZERO_VALUE = 0

    /**
     * Only readFrame checks this limit, before it allocates a body buffer.
     */
    private const val MAX_FRAME_LENGTH = 300_000_000

    /**
     * Separate per-thread buffers for reading and sending, so a thread doing both does not
     * overwrite its own data.
     */
    private val headerBuffers = ThreadLocal.withInitial { ByteBuffer.allocate(DEFAULT_BUFFER_SIZE) }
    private val payloadBuffers = ThreadLocal.withInitial { ByteBuffer.allocate(DEFAULT_BUFFER_SIZE) }

    private fun decryptString(index: Int, seedMix: Int, key: Int): String {
      // Only the low 16 bits are kept, and the result must be below 40 to index the tables.
      val slot = (index xor key xor 0xffffbb26.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val cs = encryptedStrings[slot]!!.toCharArray()
        // The first character's low byte picks the shift from this table.
        val shift = when (cs[0].code and 0xff) {
          0 -> 50; 1 -> 210; 2 -> 150; 3 -> 247; 4 -> 249; 5 -> 215; 6 -> 76; 7 -> 86
          8 -> 188; 9 -> 161; 10 -> 64; 11 -> 233; 12 -> 186; 13 -> 74; 14 -> 252; 15 -> 96
          16 -> 177; 17 -> 115; 18 -> 234; 19 -> 136; 20 -> 192; 21 -> 61; 22 -> 119; 23 -> 13
          24 -> 102; 25 -> 113; 26 -> 93; 27 -> 201; 28 -> 142; 29 -> 24; 30 -> 85; 31 -> 138
          32 -> 216; 33 -> 217; 34 -> 154; 35 -> 169; 36 -> 104; 37 -> 225; 38 -> 226; 39 -> 248
          40 -> 180; 41 -> 207; 42 -> 101; 43 -> 47; 44 -> 30; 45 -> 122; 46 -> 184; 47 -> 77
          48 -> 255; 49 -> 123; 50 -> 10; 51 -> 238; 52 -> 21; 53 -> 236; 54 -> 209; 55 -> 98
          56 -> 195; 57 -> 49; 58 -> 227; 59 -> 146; 60 -> 78; 61 -> 237; 62 -> 126; 63 -> 9
          64 -> 117; 65 -> 43; 66 -> 46; 67 -> 183; 68 -> 185; 69 -> 36; 70 -> 163; 71 -> 145
          72 -> 208; 73 -> 152; 74 -> 5; 75 -> 114; 76 -> 4; 77 -> 198; 78 -> 158; 79 -> 112
          80 -> 59; 81 -> 42; 82 -> 111; 83 -> 70; 84 -> 125; 85 -> 17; 86 -> 79; 87 -> 57
          88 -> 29; 89 -> 23; 90 -> 218; 91 -> 178; 92 -> 173; 93 -> 16; 94 -> 253; 95 -> 229
          96 -> 20; 97 -> 19; 98 -> 55; 99 -> 44; 100 -> 0; 101 -> 176; 102 -> 94; 103 -> 22
          104 -> 3; 105 -> 41; 106 -> 38; 107 -> 159; 108 -> 62; 109 -> 75; 110 -> 171; 111 -> 118
          112 -> 67; 113 -> 212; 114 -> 182; 115 -> 160; 116 -> 187; 117 -> 33; 118 -> 141; 119 -> 120
          120 -> 148; 121 -> 149; 122 -> 151; 123 -> 2; 124 -> 219; 125 -> 241; 126 -> 91; 127 -> 155
          128 -> 181; 129 -> 214; 130 -> 202; 131 -> 68; 132 -> 243; 133 -> 35; 134 -> 66; 135 -> 231
          136 -> 73; 137 -> 51; 138 -> 197; 139 -> 213; 140 -> 206; 141 -> 82; 142 -> 203; 143 -> 244
          144 -> 172; 145 -> 45; 146 -> 144; 147 -> 90; 148 -> 32; 149 -> 99; 150 -> 157; 151 -> 39
          152 -> 224; 153 -> 246; 154 -> 189; 155 -> 60; 156 -> 132; 157 -> 48; 158 -> 58; 159 -> 7
          160 -> 251; 161 -> 12; 162 -> 153; 163 -> 174; 164 -> 133; 165 -> 129; 166 -> 106; 167 -> 124
          168 -> 63; 169 -> 128; 170 -> 110; 171 -> 254; 172 -> 69; 173 -> 230; 174 -> 139; 175 -> 137
          176 -> 11; 177 -> 140; 178 -> 92; 179 -> 147; 180 -> 26; 181 -> 220; 182 -> 14; 183 -> 131
          184 -> 105; 185 -> 116; 186 -> 25; 187 -> 221; 188 -> 97; 189 -> 84; 190 -> 194; 191 -> 162
          192 -> 81; 193 -> 143; 194 -> 6; 195 -> 239; 196 -> 250; 197 -> 127; 198 -> 18; 199 -> 72
          200 -> 165; 201 -> 193; 202 -> 135; 203 -> 191; 204 -> 95; 205 -> 222; 206 -> 107; 207 -> 168
          208 -> 31; 209 -> 27; 210 -> 71; 211 -> 53; 212 -> 108; 213 -> 134; 214 -> 100; 215 -> 87
          216 -> 170; 217 -> 164; 218 -> 190; 219 -> 34; 220 -> 200; 221 -> 103; 222 -> 245; 223 -> 205
          224 -> 80; 225 -> 232; 226 -> 240; 227 -> 130; 228 -> 65; 229 -> 15; 230 -> 204; 231 -> 179
          232 -> 89; 233 -> 83; 234 -> 242; 235 -> 228; 236 -> 56; 237 -> 235; 238 -> 156; 239 -> 37
          240 -> 1; 241 -> 121; 242 -> 52; 243 -> 28; 244 -> 166; 245 -> 175; 246 -> 196; 247 -> 8
          248 -> 54; 249 -> 211; 250 -> 199; 251 -> 109; 252 -> 167; 253 -> 40; 254 -> 88
          else -> 223
        }
        val mixed = seedMix xor key
        // The even and odd keys start from the low and second bytes of seedMix XOR key, minus the
        // shift, wrapped into 0..255; a byte of 5 with a shift of 10 gives 251.
        var even = (mixed and 0xff) - shift
        if (even < 0) {
          even += 256
        }
        var odd = ((mixed and 0xffff) ushr 8) - shift
        if (odd < 0) {
          odd += 256
        }
        for (j in cs.indices) {
          if (j % 2 == 0) {
            cs[j] = (cs[j].code xor even).toChar()
            // This is an 8-bit rotate right by 3, XORed with the character just decoded, so each
            // key depends on the text decoded so far.
            even = (((even ushr 3) or (even shl 5)) xor cs[j].code) and 0xff
          }
          else {
            cs[j] = (cs[j].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor cs[j].code) and 0xff
          }
        }
        // Interning and caching mean later calls with the same slot return the same string without
        // decoding it again.
        decryptedStrings[slot] = String(cs).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
