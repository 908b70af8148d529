/*
 * Keeps a thin client connected to its host. connect opens a transport under a given lifetime,
 * runs a ping-based check on the resulting wires, and either hands the wires to the progress
 * channel or throws ConnectionTimeoutException. onWireStateChanged reacts to wire states: some end
 * the call early or throw, and the rest push a signal into a shared flow. collectConnectionInfo
 * consumes those signals on the IO dispatcher and reconnects with the latest ConnectionInfo for
 * each one, reporting how long the reconnection took. Log text comes from a companion table that
 * is unpacked when the class loads and decoded lazily per entry.
 */
package com.jetbrains.thinclient.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.Y.Y.z.X
import com.intellij.platform.split.connection.Y.E
import com.intellij.platform.split.connection.Y.F
import com.intellij.platform.split.connection.Y.G
import com.intellij.platform.split.connection.Y.d
import com.intellij.platform.split.connection.Y.k
import com.intellij.platform.split.connection.Y.r
import com.intellij.platform.split.connection.Y.z.f
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.util.threading.coroutines.nextValue
import com.jetbrains.thinclient.connection.exceptions.ConnectionFailedException
import com.jetbrains.thinclient.connection.exceptions.ConnectionTimeoutException
import com.jetbrains.thinclient.link.remDevLinkFlowType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.TimeSource

class ConnectionController(val hostClient: ClientConnection2) {
  companion object {
    // Per-position keys used when unpacking the encoded string table
    private val CHUNK_KEYS = intArrayOf(121, 51, 25, 15, 12, 35, 37)

    // Substitution table selecting the start key of a string from its first character
    private val SHIFTS = intArrayOf(
      143, 179, 170, 49, 186, 174, 244, 118, 222, 108, 109, 172, 243, 248, 246, 86,
      107, 149, 60, 3, 214, 132, 105, 106, 59, 0, 165, 158, 125, 8, 80, 75,
      22, 17, 84, 72, 155, 28, 239, 34, 32, 14, 203, 154, 147, 44, 192, 128,
      81, 53, 229, 160, 25, 119, 99, 127, 156, 200, 224, 4, 48, 68, 134, 142,
      38, 232, 202, 213, 139, 131, 23, 184, 27, 43, 9, 79, 91, 210, 144, 122,
      76, 85, 254, 207, 209, 167, 115, 37, 196, 16, 66, 146, 113, 90, 26, 141,
      150, 5, 218, 183, 120, 188, 182, 242, 164, 235, 112, 133, 197, 40, 216, 100,
      151, 145, 211, 46, 36, 94, 12, 226, 103, 247, 181, 201, 169, 56, 178, 159,
      39, 77, 228, 173, 58, 231, 13, 114, 252, 88, 18, 20, 198, 116, 21, 45,
      241, 225, 124, 70, 177, 55, 41, 7, 163, 62, 153, 69, 166, 220, 215, 245,
      110, 1, 237, 98, 208, 219, 78, 190, 152, 189, 249, 193, 217, 234, 29, 104,
      130, 73, 240, 175, 137, 161, 199, 6, 54, 50, 148, 250, 95, 162, 57, 204,
      92, 10, 138, 253, 230, 74, 223, 87, 30, 111, 206, 11, 19, 51, 129, 176,
      31, 171, 205, 102, 140, 251, 233, 194, 52, 212, 24, 33, 101, 255, 195, 180,
      123, 89, 227, 121, 83, 47, 42, 96, 187, 15, 97, 185, 93, 117, 64, 2,
      35, 136, 157, 65, 168, 61, 221, 238, 126, 71, 63, 191, 67, 82, 236, 135
    )

    /**
     * Built once when the companion initialises. decodedStrings has the same 19 slots and caches
     * each entry after its first decode.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    private val decodedStrings = arrayOfNulls<String>(19)
    private val logger = Logger.getInstance(Companion::class.java)

    // Splits the two length-prefixed blobs into the encoded string table
    private fun unpackStrings(): Array<String?> {
      val result = arrayOfNulls<String>(19)
      var count = 0
      var blob = ""
      var length = blob.length
      var chunkKey = 15
      var chunkLength = 10
      // Starts at -1 because the loop increments it before each chunk. The first chunk's length is
      // given by chunkLength, and every later chunk is preceded by a single length character.
      var offset = -1
      var secondBlob = false
      while (true) {
        offset++
        val chars = blob.substring(offset, offset + chunkLength).toCharArray()
        for (j in chars.indices) {
          // Each character is XORed with chunkKey combined with CHUNK_KEYS, which repeats every 7
          // positions. The first blob uses chunkKey 15 and the second uses 16.
          chars[j] = (chars[j].code xor (chunkKey xor CHUNK_KEYS[j % 7])).toChar()
        }
        result[count++] = String(chars).intern()
        // offset now points at the next chunk's length character. When it runs past the end, the
        // second blob is loaded with its own first length and key; after the second blob, the loop
        // stops.
        offset += chunkLength
        if (offset < length) {
          chunkLength = blob[offset].code
        }
        else if (!secondBlob) {
          blob = ""
          length = blob.length
          chunkLength = 5
          offset = -1
          chunkKey = 16
          secondBlob = true
        }
        else {
          break
        }
      }
      return result
    }

    // Decodes an entry of the string table once and caches it
    private fun decode(id: Int, salt: Int, key: Int): String {
      // The id, the key and a fixed constant are XORed and masked to 16 bits to select a table
      // slot. The salt only affects the per-character keys.
      val index = (id xor key xor 0x6b8) and 0xffff
      // A cache hit skips decoding entirely, so each slot is decoded at most once and then reused.
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      val shift = SHIFTS[chars[0].code and 0xff]
      val mixed = salt xor key
      // Subtracting shift can go negative, and adding 256 wraps it back into byte range. For
      // example, a low byte of 10 with a shift of 30 gives -20, and then 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          // Even and odd positions keep separate rolling keys. Each key is rotated right by 3
          // within 8 bits and then XORed with the character just decoded, so every key depends on
          // the decoded text before it at the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      val result = String(chars).intern()
      decodedStrings[index] = result
      return result
    }
  }

  /**
   * Calling next() ends the previous transport lifetime before a new one starts. All transport
   * lifetimes are children of the host client's lifetime.
   */
  internal val transportLifetimes = SequentialLifetimes(hostClient.lifetime)
  private val clientName: String = hostClient.progressChannel.z()
  private val progressChannel = hostClient.progressChannel
  private val clientId: ClientId = hostClient.progressChannel.z()
  private val connectionType = hostClient.statusProvider.B()
  /**
   * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails. A burst of signals collapses
   * to the newest one, and a collector that starts late still sees the last signal.
   */
  private val stateChanges = MutableSharedFlow<Unit>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  /**
   * The receiver logger is not used; output always goes to the companion logger, prefixed with
   * decoded text around clientName.
   */
  private fun Logger.logInfo(message: String, cause: Throwable? = null) {
    val key = 67720007506012L
    logger.info(decode(1258151653, 1258155311, key.toInt()) + clientName + decode(1258151654, -1258158721, key.toInt()) + message, cause)
  }

  internal suspend fun connect(transportLifetime: Lifetime, connectionSettings: ConnectionInfo) {
    val key = 88415090824910L
    val wiresResult = X(transportLifetime)
    val transport = TransportConnector.connect(transportLifetime, connectionSettings, null)
    val wires = transport.z()
    wiresResult.z(wires)

    logger.logInfo(decode(-1105932171, 1105921993, key.toInt()))
    val wiresOrNull = wiresResult.z(transportLifetime)
    logger.info(decode(-1105932174, -1105941187, key.toInt()) + clientName + decode(-1105932173, 1105926939, key.toInt()) + wiresOrNull.name)

    val pingCompletion = ConnectionComponents.getInstance().pingCompletion
    // Three outcomes are handled. Only the G branch continues, while the s branch and the null
    // branch both throw ConnectionTimeoutException. That means progressChannel.Y() below runs only
    // after the G branch has finished.
    when (val result = f.z(clientId, pingCompletion, wiresOrNull)) {
      is com.intellij.platform.split.connection.Y.z.s -> {
        throw ConnectionTimeoutException(progressChannel.name + decode(-1105932176, -1105943552, key.toInt()))
      }
      is com.intellij.platform.split.connection.Y.z.G -> {
        logger.info(progressChannel.z() + decode(-1105932175, -1105947496, key.toInt()) + clientId.value)
        logger.logInfo(decode(-1105932161, 1105948454, key.toInt()) + wiresOrNull.name)
        progressChannel.z(wiresOrNull)

        logger.logInfo(decode(-1105932164, -1105938760, key.toInt()))
        // Suspends until the flow yields a value other than k.
        progressChannel.z().nextValue { it != k }
      }
      null -> {
        wiresOrNull.z().B()
        throw ConnectionTimeoutException(progressChannel.name + decode(-1105932162, -1105942339, key.toInt()))
      }
    }
    progressChannel.Y()
  }

  /**
   * Returns Nothing because collecting a shared flow never completes normally. It ends only
   * through cancellation or an exception thrown by a reconnect attempt, such as a timeout from
   * connect.
   */
  suspend fun collectConnectionInfo(connectionInfoFlow: StateFlow<ConnectionInfo>): Nothing =
    withContext(Dispatchers.IO) {
      stateChanges.collect {
        watchConnectionInfo(connectionInfoFlow)
      }
    }

  /**
   * A k state returns without emitting, and a G state throws before emitting. An r state only
   * emits, while d and F states log and record the failure with the current ping values before
   * emitting.
   */
  fun onWireStateChanged(wireState: E) {
    val key = 1722120593445L
    logger.info(decode(-161290605, -161313979, key.toInt()) + wireState)
    when (wireState) {
      k -> {
        return
      }
      is G -> {
        throw ConnectionFailedException(wireState.z())
      }
      r -> {
      }
      is d, F -> {
        logger.logInfo(decode(-161290606, 161286463, key.toInt()) + wireState + decode(-161290611, 161306368, key.toInt()))
        CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onConnectionFailed(
          connectionType,
          hostClient.pingTracker.pingDirect.value.toInt(),
          hostClient.pingTracker.pingUiThread.value.toInt()
        )
      }
    }
    stateChanges.tryEmit(Unit)
  }

  private suspend fun watchConnectionInfo(connectionInfoFlow: StateFlow<ConnectionInfo>) {
    coroutineScope {
      // The monotonic mark is taken before connect, so the reported duration covers the whole
      // attempt, including the ping check.
      val reconnectionStart = TimeSource.Monotonic.markNow()
      // The StateFlow is read at the moment of each attempt, so settings that changed between
      // signals are picked up.
      connect(transportLifetimes.next(), connectionInfoFlow.value)
      reportReconnection(reconnectionStart.elapsedNow())
    }
  }

  internal fun reportReconnection(reconnectionDuration: Duration) {
    val times = hostClient.pingTracker
    CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onReconnectionSucceeded(
      hostClient.statusProvider.Y(),
      true,
      connectionType,
      times.pingDirect.value.toInt(),
      times.pingUiThread.value.toInt(),
      reconnectionDuration.inWholeMilliseconds,
      com.intellij.platform.split.connection.z.w.z(hostClient.statusProvider),
      remDevLinkFlowType
    )
  }
}
