/*
 * Makes writes to a byte channel asynchronous: each write places the caller's remaining bytes in
 * an in-memory queue and returns at once, while a daemon flush thread drains the queue and hands
 * the batch to the wrapped channel in gathering writes. Reads, isOpen and close go straight to the
 * wrapped channel. A write error the flush thread records is rethrown by later write calls.
 * Lifetime termination stops the flush thread from the application executor. Names and log texts
 * come from a companion table that is unmasked once and decoded lazily per entry.
 */
package com.intellij.platform.split.connection.tlschannel

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.platform.util.copyRemaining
import com.jetbrains.rd.util.RdDefaultErrorLoggerHolder
import com.jetbrains.rd.util.error
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.intellij.platform.split.connection.socket.Connection
import kotlin.concurrent.thread
import kotlin.time.Duration
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.nio.channels.GatheringByteChannel
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import tlschannel.NeedsWriteException

/**
 * T must be both a ByteChannel and a GatheringByteChannel so the flush thread can pass the whole
 * array of queued buffers to one write call.
 */
internal class QueuedByteChannel<T>(
  private val lifetime: Lifetime,
  private val channelName: String,
  private val channel: T,
  private val flushInterval: Duration,
) : Connection, ByteChannel where T : ByteChannel, T : GatheringByteChannel {

  override val name: String = decode(715304791, -715311025, 715299964) + channelName

  /**
   * Unbounded, so put in write does not wait for the flush thread; order of insertion is the order
   * bytes reach the wrapped channel.
   */
  private val queue: BlockingQueue<ByteBuffer> = LinkedBlockingQueue()
  /**
   * Set only by recordFailure and never cleared; once set, the flush loop exits and every later
   * write rethrows this same instance.
   */
  private val failure = AtomicReference<Throwable?>()

  init {
    // Daemon, so this thread does not keep the JVM alive; it runs until a failure is recorded or
    // it is interrupted by stopThread.
    val flushThread = thread(isDaemon = true, name = decode(715304784, 715298980, 715299964) + channelName, priority = Thread.MAX_PRIORITY) {
      val logger = ChannelLog.logger()
      logger.debug(decode(-430122374, -430126610, -430118587) + channelName + decode(-430122379, 430122580, -430118587))
      try {
        while (true) {
          val failure = failure.get()
          if (failure != null || Thread.currentThread().isInterrupted)
            break

          logger.trace { name + decode(-430122380, -430118260, -430118587) }
          // The one-second timeout lets the loop recheck failure and interruption while idle; a
          // null result goes to drainAndWrite, which returns early if nothing is queued.
          val first = queue.poll(1000L, TimeUnit.MILLISECONDS)
          logger.trace { name + decode(-430122377, -430126667, -430118587) + queue.size }
          // Sleeping after the first buffer arrives lets more writes pile up so they leave in one
          // gathered write; with a 10 ms interval, writes queued within about 10 ms after the
          // first share its batch.
          Thread.sleep(flushInterval.inWholeMilliseconds)  // control flush thread rate
          drainAndWrite(first)

          // Empties the backlog before blocking in poll again, but stops as soon as a failure is
          // recorded.
          while (!queue.isEmpty() && this.failure.get() == null) {
            drainAndWrite(null)
          }
        }
      } catch (ex: InterruptedException) {
        logger.debug { name + decode(-430122378, 430123963, -430118587) }
      } catch (ex: Throwable) {
        logger.error(name + decode(-430122383, 430113827, -430118587) + ex.message, ex)
      }
      logger.debug { name + decode(-430122384, -430142090, -430118587) }
    }

    // The stop is handed to an executor because stopThread can block for up to about a second of
    // joins.
    lifetime.onTerminationIfAlive {
      scheduleStop(flushThread)
    }
  }

  override fun isOpen(): Boolean {
    return channel.isOpen
  }

  /**
   * Closes only the wrapped channel; the flush thread keeps looping until the lifetime ends or a
   * failure is recorded, and later writes fail the isOpen check.
   */
  override fun close() {
    val logger = ChannelLog.logger()
    logger.trace {
      name + decode(-135558286, 135551522, -135546788)
    }
    channel.close()
  }

  override fun read(dst: ByteBuffer): Int {
    return channel.read(dst)
  }

  override fun write(src: ByteBuffer): Int {
    // A closed channel or ended lifetime is reported as ClosedChannelException before any recorded
    // failure is considered.
    if (!isOpen() || lifetime.isNotAlive) {
      val logger = ChannelLog.logger()
      logger.trace {
        name + decode(146546004, 146564192, 146550389) + isOpen() + decode(146546007, -146540439, 146550389) + lifetime.isAlive
      }
      throw ClosedChannelException()
    }

    val lFailure = failure.get()
    if (lFailure != null) {
      val logger = ChannelLog.logger()
      logger.trace {
        name + decode(146546006, 146552820, 146550389)
      }
      throw lFailure
    }

    val remaining = src.remaining()
    // An empty buffer returns 0 and queues nothing.
    if (remaining <= 0) {
      return 0
    }
    // The returned count means bytes accepted into the queue, not bytes already written to the
    // wrapped channel.
    queue.put(ByteBuffer.wrap(copyRemaining(src)))
    val logger = ChannelLog.logger()
    logger.trace {
      name + decode(146546001, 146557915, 146550389) + remaining + decode(146546000, 146548472, 146550389)
    }
    return remaining
  }

  /**
   * Batches the buffer taken by poll, if any, ahead of everything queued at this moment, keeping
   * write order.
   */
  private fun drainAndWrite(firstElement: ByteBuffer?) {
    val collected = mutableListOf<ByteBuffer>()
    firstElement?.let { collected.add(it) }
    queue.drainTo(collected)
    if (collected.isEmpty()) return
    try {
      val msgs = collected.toTypedArray()
      val logger = ChannelLog.logger()
      logger.trace {
        name + decode(513338746, -513316747, 513334876) + collected.sumOf { it.remaining() } + decode(513338747, -513321299, 513334876)
      }
      // need to iterate here, to make sure all data passed
      while (!collected.all { it.remaining() <= 0 }) {
        // A gathering write may send only part of the buffers, so it is repeated with the same
        // array until no buffer has bytes remaining.
        channel.write(msgs)
      }
    } catch (ex: ClosedByInterruptException) {
      handleWriteFailure(ex, collected)
    } catch (ex: InterruptedException) {
      handleWriteFailure(ex, collected)
    } catch (ex: ClosedChannelException) {
      handleWriteFailure(ex, collected)
    } catch (ex: NeedsWriteException) {
      handleWriteFailure(ex, collected)
    } catch (ex: Throwable) {
      recordFailure(ex)
      handleWriteFailure(ex, collected)
    }
  }

  private fun scheduleStop(thread: Thread) {
    val logger = ChannelLog.logger()
    logger.trace {
      name + decode(1878828680, -1878819840, 1878824368)
    }
    AppExecutorUtil.getAppExecutorService().execute {
      stopThread(thread, this)
    }
  }

  /**
   * Unsent bytes in the batch are not requeued, so a warning is logged when any buffer still has
   * data; then the wrapped channel is closed if still open.
   */
  private fun handleWriteFailure(t: Throwable, collected: List<ByteBuffer>) {
    val logger = ChannelLog.logger()

    logger.warn(name + decode(652889291, 652900870, 652902386), t)

    if (collected.any { it.remaining() > 0 }) {
      logger.warn(name + decode(652889288, -652900193, 652902386))
    }

    if (!isOpen()) return
    logger.info(name + decode(652889289, -652891116, 652902386))
    close()
  }

  private fun recordFailure(t: Throwable) {
    val logger = ChannelLog.logger()
    // Errors whose message contains the decoded text are only logged and leave failure unset; all
    // others are stored.
    if (t.message?.contains(decode(2117352801, -2117358769, 2117340765), ignoreCase = true) == true) {
      logger.warn(name + decode(2117352800, -2117351761, 2117340765) + isOpen())
    }
    else {
      logger.warn(name + decode(2117352803, 2117355758, 2117340765), t)
      // in other cases write thread should raise exception
      failure.set(t)
    }
  }

  companion object {
    /**
     * Cycled by character position modulo 7 and combined with the per-run key in unmaskChunks.
     */
    private val CHUNK_MASKS = intArrayOf(49, 7, 54, 108, 117, 9, 116)

    /**
     * Looked up by the low byte of an entry's first character to get the shift applied to both
     * decode keys.
     */
    private val STRING_KEYS = intArrayOf(
      227, 100, 224, 207, 180, 67, 27, 136, 135, 5,
      22, 195, 69, 54, 255, 239, 196, 101, 121, 254,
      90, 149, 29, 185, 123, 162, 124, 187, 234, 198,
      114, 145, 176, 15, 14, 221, 65, 11, 72, 68,
      129, 200, 41, 61, 44, 2, 226, 137, 153, 81,
      223, 109, 193, 83, 84, 186, 181, 166, 218, 139,
      199, 128, 125, 70, 6, 45, 160, 75, 130, 76,
      47, 21, 97, 246, 112, 203, 8, 190, 156, 57,
      147, 110, 152, 26, 164, 155, 204, 33, 46, 12,
      52, 159, 210, 62, 92, 89, 25, 93, 140, 49,
      88, 131, 39, 209, 216, 111, 28, 233, 105, 86,
      154, 120, 237, 0, 138, 212, 225, 113, 182, 213,
      143, 215, 205, 115, 118, 108, 56, 170, 94, 23,
      214, 134, 243, 127, 106, 80, 177, 244, 98, 158,
      35, 19, 79, 168, 235, 7, 20, 151, 217, 173,
      122, 95, 91, 232, 10, 150, 163, 241, 66, 184,
      220, 194, 18, 24, 252, 142, 34, 119, 55, 169,
      179, 144, 242, 102, 167, 87, 16, 188, 48, 191,
      32, 73, 4, 157, 50, 249, 17, 238, 178, 201,
      38, 116, 141, 240, 64, 63, 228, 206, 74, 208,
      71, 107, 251, 126, 174, 133, 42, 82, 59, 96,
      229, 183, 1, 248, 99, 236, 253, 58, 13, 37,
      161, 211, 85, 30, 36, 192, 189, 231, 175, 117,
      9, 78, 77, 43, 3, 172, 245, 40, 31, 148,
      247, 146, 171, 197, 202, 53, 230, 219, 103, 104,
      51, 165, 132, 222, 60, 250,
    )

    /**
     * Both tables share indexes: decode reads the unmasked text from the first and caches its
     * result in the second.
     */
    private val encodedStrings = arrayOfNulls<String>(32)
    private val decodedStrings = arrayOfNulls<String>(32)

    init {
      // Fills the table in two runs; the second starts at the count returned by the first so
      // entries do not overlap.
      val count = unmaskChunks("", 8, 22, 0)
      unmaskChunks("", 55, 19, count)
    }

    // Splits a length-prefixed blob into chunks, unmasks each chunk and stores it in the encoded table.
    private fun unmaskChunks(blob: String, firstLength: Int, key: Int, start: Int): Int {
      var count = start
      var length = firstLength
      var offset = 0
      while (true) {
        val chars = blob.substring(offset, offset + length).toCharArray()
        for (i in chars.indices) {
          chars[i] = (chars[i].code xor (key xor CHUNK_MASKS[i % 7])).toChar()
        }
        encodedStrings[count++] = String(chars).intern()
        offset += length
        if (offset >= blob.length) return count
        // Each chunk after the first is preceded by one character whose code is its length; with
        // firstLength 8, characters 0 to 7 form the first entry and character 8 gives the next
        // length.
        length = blob[offset].code
        offset++
      }
    }

    // Decodes an entry of the encoded table on first use and caches the result.
    private fun decode(id: Int, seed: Int, classKey: Int): String {
      // The index is the low 16 bits of id, classKey and a constant combined by xor, so each call
      // site selects one table slot.
      val index = (id xor classKey xor 0x3328) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      val shift = STRING_KEYS[chars[0].code and 0xff]
      val mixed = seed xor classKey
      var evenKey = (mixed and 0xff) - shift
      // Wraps the difference into 0 to 255; a low byte of 10 with a shift of 20 gives -10, which
      // becomes 246.
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the key right by 3 bits within a byte, then mixes in the decoded character, so
          // each character depends on the previous one of the same parity; 0x01 rotates to 0x20.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      // Concurrent first calls for one index may both decode it, but they store the same string.
      decodedStrings[index] = decoded
      return decoded
    }

    private fun stopThread(thread: Thread, channel: QueuedByteChannel<*>) {
      val errorLogger = RdDefaultErrorLoggerHolder.defaultErrorLogger
      try {
        // The thread gets 500 ms to end on its own, then is interrupted and given 500 ms more, so
        // this call blocks about one second at most.
        thread.join(500)
        thread.interrupt()
        thread.join(500)
        if (thread.isAlive) {
          ChannelLog.logger().warn(channel.name + decode(-1305166664, 1305171665, -1305178226))
        }
      }
      catch (t: Throwable) {
        val message = "${t.javaClass.name} ${t.message}"
        errorLogger.error(decode(-1305166663, 1305153579, -1305178226) + message, t)
      }
    }
  }
}
