/*
 * Retries a client connection until it succeeds, while a background watcher follows endpoint
 * changes. The execute extension runs in the caller's coroutine scope: it starts the watcher, then
 * loops, giving each attempt a fresh nested lifetime under one transport lifetime and calling the
 * owner's connect. Failures of two listed kinds are compared against the latest connection state
 * and retried at once if the URI changed, otherwise rethrown; any other error waits the reconnect
 * delay from feature flags and tries again. Log texts come from a companion table decoded on
 * demand and cached. After success the watcher is cancelled and the elapsed time reported.
 */
package com.jetbrains.thinclient.connection

import com.intellij.platform.split.connection.z.Y.f
import com.intellij.platform.split.connection.z.Y.z
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.connection.config.flags.FeatureFlags
import com.jetbrains.thinclient.connection.exceptions.ConnectionTimeoutException
import com.jetbrains.thinclient.connection.state.ConnectionServices
import java.util.concurrent.CancellationException
import kotlin.time.measureTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Encapsulates the "wait and retry" section of the client reconnecting process:
 * * Retry to reconnect until we're successful
 * * Watch for endpoint state changes, and adjust reconnection strategy if needed
 */
private class ReconnectLoop(
  val connectionState: StateFlow<ConnectionInfo>,
  private val owner: ConnectionController,
) {
  /**
   * As an extension on CoroutineScope, launch and ensureActive bind to the caller's scope, so
   * cancelling that scope stops the loop at its next ensureActive check or suspension.
   */
  suspend fun CoroutineScope.execute() {
    val connectionInfo = connectionState.value
    owner.logInfo(
      ConnectionController.LOG,
      decode(573693390 - 29542, -573693390 - -(-19898).toChar().code, STRING_KEY.toInt()) + connectionInfo.uri
    )
    // Watch for endpoint state changes
    val endpointWatcher = launch(Dispatchers.Default) {
      // The watcher gets the outer execute scope rather than the launched coroutine's own scope.
      ConnectionWatcher(connectionInfo, this@execute)
    }
    // One transport lifetime serves every attempt; each attempt nests under it so a failed attempt
    // can be torn down without ending the whole reconnection.
    val connectionLifetime = owner.transportLifetimes.next()
    // Kept outside measureTime so the final log reports the URI of the attempt that succeeded.
    var state = connectionState.value
    val elapsed = measureTime {
      var lifetimeDefinition: LifetimeDefinition? = null
      while (true) {
        ensureActive()
        // Re-read on every pass so an endpoint change published while waiting is used by the next
        // attempt.
        state = connectionState.value
        ConnectionServices.status.update(
          ConnectionStateKind.Connecting
        )
        lifetimeDefinition = connectionLifetime.createNested()
        try {
          // A normal return leaves the loop; any throw is handled by the catch blocks below.
          owner.connect(lifetimeDefinition.lifetime, state)
          break
        } catch (ce: CancellationException) {
          // Cancellation tears down the attempt and propagates unchanged, without being counted as
          // a failed reconnection.
          lifetimeDefinition?.terminate()
          throw ce
        } catch (t: Throwable) {
          lifetimeDefinition?.terminate()
          // Every non-cancellation failure is recorded in usage statistics, with session
          // connectivity and both ping values, before it is classified.
          CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onReconnectionFailed(
            owner.hostClient.session.serverUri,
            true,
            owner.hostClient.session.isConnected,
            owner.hostClient.pingTracker.pingDirect.value,
            owner.hostClient.pingTracker.pingUiThread.value
          )
          // Only the two listed exception kinds are checked against the latest state; all other
          // errors take the retry-after-delay branch.
          val latestInfo = when (t) {
            // Endpoint info may have changed, compare against the latest endpoint info
            is f, is ConnectionTimeoutException -> connectionState.value
            else -> {
              val delayPeriod = FeatureFlags.reconnectDelay().get()
              owner.logInfo(
                ConnectionController.LOG,
                decode(573693390 - 29550, 573693390 - (-25554).toChar().code, STRING_KEY.toInt()) + t.message +
                  decode(573693390 - 29549, 573693390 - (-13444).toChar().code, STRING_KEY.toInt()) + delayPeriod,
                t
              )
              // delay suspends, so a cancellation during the wait ends the loop instead of
              // starting another attempt.
              delay(delayPeriod)
              continue
            }
          }
          // If the endpoint URI was replaced, retry immediately with the new one
          val newUri = latestInfo.uri
          // For example, if the failed attempt used URI A and the state now holds B, the loop
          // retries at once with no delay; if both are still A, the failure is logged and
          // rethrown.
          if (state.uri != newUri) {
            owner.logInfo(
              ConnectionController.LOG,
              decode(573693390 - 29541, -573693390 - -(-12262).toChar().code, STRING_KEY.toInt()) + newUri +
                decode(573693390 - 29540, -573693390 - -(-32470).toChar().code, STRING_KEY.toInt()) + state.uri +
                decode(573693390 - 29539, -573693390 - -32269, STRING_KEY.toInt())
            )
            continue
          }
          if (t is f) {
            owner.logInfo(
              ConnectionController.LOG,
              decode(573693390 - 29538, -573693390 - -(-27482).toChar().code, STRING_KEY.toInt()) + t.message +
                decode(573693390 - 29537, -573693390 - -(-11664).toChar().code, STRING_KEY.toInt()),
              t
            )
          } else {
            owner.logInfo(
              ConnectionController.LOG,
              decode(573693390 - 29536, 573693390 - 32347, STRING_KEY.toInt()) + (t as z).message +
                decode(573693390 - 29535, 573693390 - 27121, STRING_KEY.toInt()),
              t
            )
          }
          // Rethrowing leaves execute here, so the watcher cancellation and reconnection report
          // below are skipped.
          throw t
        }
      }
    }
    // The stable connection is established, we no longer need this going
    endpointWatcher.cancel()
    // A scope cancelled right after connecting throws here, so no reconnection is reported.
    ensureActive()
    // The elapsed time covers all attempts and delays, not only the successful connect.
    owner.reportReconnection(elapsed)
    owner.logInfo(
      ConnectionController.LOG,
      decode(573693390 - 29548, 573693390 - (-13380).toChar().code, STRING_KEY.toInt()) + state.uri +
        decode(573693390 - 29547, -573693390 - -(-16793).toChar().code, STRING_KEY.toInt()) +
        elapsed.inWholeMilliseconds +
        decode(573693390 - 29546, 573693390 - 27043, STRING_KEY.toInt())
    )
  }

  private companion object {
    private const val STRING_KEY = 7787349357441L

    // Per-position masks applied while unpacking the packed string table
    private val SEGMENT_MASKS = intArrayOf(16, 86, 13, 32, 19, 76, 126)

    // Offsets selected by the first character of a packed string
    private val CHAR_OFFSETS = intArrayOf(
      97, 197, 119, 176, 211, 14, 16, 77, 254, 24,
      205, 59, 29, 180, 159, 58, 157, 228, 245, 193,
      17, 25, 172, 35, 88, 161, 144, 55, 123, 103,
      235, 218, 127, 133, 248, 85, 226, 13, 210, 171,
      164, 116, 27, 115, 49, 32, 170, 11, 174, 142,
      246, 78, 234, 22, 160, 76, 30, 207, 255, 250,
      120, 68, 40, 15, 147, 169, 247, 187, 225, 167,
      244, 67, 34, 47, 112, 66, 2, 106, 253, 156,
      241, 136, 168, 199, 118, 33, 108, 229, 84, 79,
      80, 42, 191, 194, 20, 87, 107, 237, 61, 70,
      252, 204, 153, 192, 146, 134, 111, 92, 182, 50,
      143, 28, 196, 158, 173, 0, 53, 251, 208, 56,
      1, 10, 155, 206, 233, 104, 3, 138, 213, 151,
      215, 154, 163, 243, 64, 75, 242, 105, 137, 8,
      102, 232, 177, 175, 195, 81, 220, 57, 126, 198,
      249, 217, 240, 94, 224, 203, 41, 98, 152, 73,
      110, 121, 122, 38, 90, 200, 99, 209, 132, 91,
      21, 227, 19, 162, 83, 31, 89, 140, 129, 63,
      52, 4, 36, 148, 202, 128, 74, 130, 166, 6,
      9, 238, 222, 54, 43, 69, 239, 7, 186, 185,
      236, 51, 221, 149, 189, 117, 109, 183, 26, 48,
      5, 216, 60, 145, 101, 93, 184, 46, 150, 124,
      72, 201, 165, 100, 44, 190, 86, 179, 178, 188,
      62, 125, 23, 230, 223, 214, 96, 45, 135, 131,
      114, 231, 82, 18, 71, 37, 139, 141, 113, 212,
      39, 95, 65, 219, 12, 181
    )

    /**
     * Filled once in init with 14 entries; decode reads it by index and never changes it.
     */
    private val stringTable: Array<String?>
    /**
     * Same size as the table, so each table index has one cache slot.
     */
    private val stringCache = arrayOfNulls<String>(14)

    init {
      val strings = arrayOfNulls<String>(14)
      var count = 0
      var packed = ""
      var packedLength = packed.length
      var segmentLength = '+'.code
      var position = -1
      var mask = 117
      var lastPart = false
      while (true) {
        position++
        strings[count++] = unpack(packed.substring(position, position + segmentLength), mask)
        position += segmentLength
        if (position < packedLength) {
          segmentLength = packed[position].code
          continue
        }
        if (lastPart) break
        packed = ""
        packedLength = packed.length
        segmentLength = 3
        position = -1
        mask = 2
        lastPart = true
      }
      stringTable = strings
    }

    /**
     * Each char is XORed with mask XOR SEGMENT_MASKS[index % 7], so the per-position masks repeat
     * every seven chars; the do-while touches index 0 before checking size, so the segment must
     * not be empty.
     */
    private fun unpack(segment: String, mask: Int): String {
      val chars = segment.toCharArray()
      var index = 0
      do {
        chars[index] = (chars[index].code xor (mask xor SEGMENT_MASKS[index % 7])).toChar()
        index++
      } while (index < chars.size)
      // Interning makes equal decoded texts share one String instance.
      return String(chars).intern()
    }

    // Decodes an entry of the packed string table and caches the result
    private fun decode(id: Int, seed: Int, key: Int): String {
      // The low 16 bits pick the table and cache slot; an index past 13 fails on the array access.
      val index = (id xor key xor 0x59e9) and 0xffff
      if (stringCache[index] == null) {
        val chars = stringTable[index]!!.toCharArray()
        // The first packed char's low byte selects the offset that both running keys start from.
        val offset = CHAR_OFFSETS[chars[0].code and 0xff]
        val mixed = seed xor key
        // Even positions start from the low byte of seed XOR key, odd positions from the next
        // byte; e.g. a low byte of 10 with offset 97 gives -87, which wraps to 169.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // After each char the key is rotated right by three within eight bits and mixed with
            // the decoded char, so every output depends on all earlier chars at the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Caching means the decode runs at most once per slot; later calls with the same id return
        // the stored instance.
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }
}
