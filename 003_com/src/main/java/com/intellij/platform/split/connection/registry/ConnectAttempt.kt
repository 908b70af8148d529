/*
 * Runs one connection attempt for a connector and reports the outcome to a future it receives from
 * its caller. invoke opens a lifetime nested in the parent, asks the connector for a transport,
 * registers it with the registry and then asks the registry whether that transport is still
 * active. Only an active transport that completes the future is kept. A null transport, an
 * inactive one, one that finds the future already completed and a thrown exception all go to
 * TransportCreatorRegistryImpl.completeCreatorTask with the counter, future and nested lifetime.
 * The companion builds the strings used in log messages and serves them by slot through decode.
 */
package com.intellij.platform.split.connection.registry

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger

/**
 * The attempt number is stamped on the transport this attempt produces. counter, registry, future,
 * label and connector are passed unchanged to completeCreatorTask when the attempt does not
 * complete the future.
 */
internal class ConnectAttempt(
  private val parentLifetime: LifetimeDefinition,
  private val connector: Connector,
  private val logPrefix: String,
  private val attempt: Int,
  private val registry: TransportCreatorRegistryImpl,
  private val future: CompletableFuture<TransportInfo>,
  private val counter: AtomicInteger,
  private val label: String,
) {
  companion object {
    // Encrypted string table and the lazily decoded values, filled by decode().
    private lateinit var encodedStrings: Array<String?>
    /**
     * Cache with the same indexing as encodedStrings; a slot is filled on its first decode and
     * reused afterwards.
     */
    private lateinit var decodedStrings: Array<String?>

    /**
     * Indexed by the low byte of a string's first character to pick a starting key; the table has
     * 255 entries, so a byte of 255 falls back to 21 through getOrElse.
     */
    private val DECODE_TABLE: IntArray = intArrayOf(
      231, 77, 18, 60, 108, 99, 105, 156,
      8, 184, 88, 104, 225, 42, 166, 198,
      195, 29, 15, 177, 34, 37, 119, 102,
      27, 43, 53, 31, 0, 75, 202, 48,
      56, 233, 219, 6, 115, 165, 176, 149,
      143, 12, 19, 153, 218, 235, 159, 130,
      59, 148, 73, 131, 254, 238, 38, 72,
      234, 2, 158, 251, 64, 185, 89, 135,
      123, 68, 226, 255, 161, 129, 122, 140,
      212, 50, 111, 164, 167, 171, 83, 199,
      181, 191, 67, 223, 155, 22, 4, 201,
      109, 84, 74, 196, 10, 183, 249, 193,
      93, 97, 66, 61, 172, 241, 98, 100,
      120, 17, 250, 7, 117, 95, 62, 178,
      52, 141, 186, 174, 154, 44, 221, 9,
      189, 54, 150, 58, 55, 197, 206, 236,
      116, 127, 132, 76, 151, 65, 160, 136,
      205, 211, 47, 25, 169, 192, 39, 11,
      101, 49, 180, 87, 237, 106, 220, 103,
      147, 51, 126, 137, 168, 13, 121, 35,
      110, 79, 244, 32, 157, 26, 253, 162,
      222, 213, 163, 232, 142, 80, 230, 85,
      138, 248, 144, 145, 20, 152, 179, 239,
      78, 204, 82, 70, 210, 1, 194, 240,
      125, 207, 182, 16, 245, 86, 118, 40,
      173, 227, 190, 57, 242, 90, 23, 112,
      5, 33, 139, 246, 71, 114, 170, 14,
      252, 81, 30, 96, 113, 133, 128, 188,
      124, 63, 94, 224, 69, 216, 3, 208,
      203, 217, 91, 228, 24, 134, 146, 200,
      36, 45, 41, 92, 209, 107, 215, 247,
      229, 46, 28, 175, 214, 243, 187
    )

    /**
     * Cycled by character position within a chunk.
     */
    private val CHUNK_KEYS: IntArray = intArrayOf(106, 102, 74, 122, 105, 84, 126)

    init {
      // The data holds length-prefixed chunks in two parts, each part xor-ed with its own key.
      val strings = arrayOfNulls<String>(18)
      var count = 0
      var data = ""
      var length = data.length
      var step = 21
      var offset = -1
      var xorKey = 24
      var firstPart = true
      while (true) {
        offset += 1
        val chars = data.substring(offset, offset + step).toCharArray()
        var k = 0
        do {
          // Position 7 reuses the mask of position 0 because of k % 7.
          chars[k] = (chars[k].code xor (xorKey xor CHUNK_KEYS[k % 7])).toChar()
          k++
        } while (k < chars.size)
        strings[count++] = String(chars).intern()
        offset += step
        // The character right after a chunk gives the next chunk's length, and the offset += 1 at
        // the top of the loop skips over it.
        if (offset < length) {
          step = data[offset].code
          continue
        }
        // Once the second part runs out the loop stops; otherwise it switches to the second part
        // with its own first length and key.
        if (!firstPart) break
        data = ""
        length = data.length
        step = 25
        offset = -1
        xorKey = 122
        firstPart = false
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls<String>(18)
    }

    private fun decode(slot: Int, mask: Int, classKey: Int): String {
      // slot and classKey are combined with a fixed value and masked to 16 bits; the result must
      // fall in 0..17 or the array access throws.
      val index = (slot xor classKey xor 23882) and 0xFFFF
      if (decodedStrings[index] == null) {
        val encoded = encodedStrings[index]!!.toCharArray()
        var key = DECODE_TABLE.getOrElse(encoded[0].code and 0xFF) { 21 }
        val d = 0xFF and key
        val keyA = 0xFF and (mask xor classKey)
        var index1 = keyA - d
        // Wraps the difference into 0..255, for example keyA 10 and d 30 gives 10 + 226 = 236.
        if (index1 < 0) index1 = keyA + (0x100 - d)
        val d1 = mask xor classKey
        // The high byte of the low 16 bits of mask xor classKey feeds the second key.
        val d2 = (0xFFFF and d1) ushr 8
        val keyB = -d + d2
        var index2 = keyB
        if (keyB < 0) index2 = keyB + 0x100
        var j = 0
        while (true) {
          if (j >= encoded.size) break
          // Even and odd positions use separate keys. Each key becomes the just-decoded character
          // xor the old key rotated left 5 bits within a byte, so every character depends on all
          // earlier ones of the same parity.
          val mod = j % 2
          val c = encoded[j]
          if (mod == 0) {
            encoded[j] = (c.code xor index1).toChar()
            index1 = ((encoded[j].code xor (index1 shl 5 or (index1 ushr 3))) and 0xFF) * 1
          } else {
            encoded[j] = (c.code xor index2).toChar()
            index2 = ((encoded[j].code xor (index2 shl 5 or (index2 ushr 3))) and 0xFF) * 1
          }
          j++
        }
        decodedStrings[index] = String(encoded).intern()
      }
      return decodedStrings[index]!!
    }
  }

  suspend operator fun invoke(scope: CoroutineScope) {
    // Checking the level first skips decode and the concatenation when debug is off.
    if (LOG.isDebugEnabled) {
      LOG.debug(logPrefix + decode(764531310 - 22705, 764531310 - 21245, 77877111497975L.toInt()), null)
    }

    // The nested lifetime goes both to connect and to completeCreatorTask, so whatever the attempt
    // opens is scoped under the parent.
    val lifetime = parentLifetime.createNested()

    try {
      if (LOG.isDebugEnabled) {
        LOG.debug(logPrefix + decode(764531310 - 22706, -764531310 - -26979, 77877111497975L.toInt()) + connector.getName(), null)
      }

      val transport = connector.connect(lifetime)

      // Logged at info even when connect returned null; the safe call then prints null.
      LOG.info(logPrefix + decode(764531310 - 22703, -764531310 - -32493, 77877111497975L.toInt()) + transport?.getName())

      if (transport == null) {
        if (LOG.isDebugEnabled) {
          LOG.debug(logPrefix + decode(764531310 - 22704, 764531310 - 52997, 77877111497975L.toInt()), null)
        }

        TransportCreatorRegistryImpl.completeCreatorTask(counter, registry, future, label, attempt, logPrefix, connector, lifetime)

        if (LOG.isDebugEnabled) {
          LOG.debug(logPrefix + decode(764531310 - 22709, -764531310 - -47972, 77877111497975L.toInt()), null)
        }
      } else {
        // The attempt number is set before registration.
        transport.setAttempt(attempt)
        registry.registerTransportFor(logPrefix, transport)

        // An inactive transport is handed on without its own lifetime being terminated here.
        val active = registry.checkTransportFor(logPrefix, transport)

        if (!active) {
          LOG.info(logPrefix + decode(764531310 - 22710, -764531310 - -42353, 77877111497975L.toInt()) + transport.getName() + decode(764531310 - 22707, -764531310 - -47991, 77877111497975L.toInt()))

          TransportCreatorRegistryImpl.completeCreatorTask(counter, registry, future, label, attempt, logPrefix, connector, lifetime)

          if (LOG.isDebugEnabled) {
            LOG.debug(logPrefix + decode(764531310 - 22708, 764531310 - 28802, 77877111497975L.toInt()), null)
          }
        } else {
          LOG.info(logPrefix + decode(764531310 - 22713, -764531310 - -27072, 77877111497975L.toInt()) + transport.getName() + decode(764531310 - 22714, -764531310 - -49897, 77877111497975L.toInt()))

          // complete returns false when the future already holds a value, so the first transport
          // to complete it wins.
          val successful = future.complete(transport)

          if (LOG.isDebugEnabled) {
            LOG.debug(logPrefix + decode(764531310 - 22711, 764531310 - 43676, 77877111497975L.toInt()) + transport.getName() + decode(764531310 - 22712, 764531310 - 43702, 77877111497975L.toInt()) + successful, null)
          }

          if (!successful) {
            LOG.warn(logPrefix + decode(764531310 - 22717, -764531310 - -33730, 77877111497975L.toInt()) + transport.getName() + decode(764531310 - 22718, -764531310 - -39771, 77877111497975L.toInt()))

            // Ends the losing transport so it does not stay open next to the one already in the
            // future.
            transport.getLifetime().terminate()

            TransportCreatorRegistryImpl.completeCreatorTask(counter, registry, future, label, attempt, logPrefix, connector, lifetime)

            if (LOG.isDebugEnabled) {
              LOG.debug(logPrefix + decode(764531310 - 22708, 764531310 - 28802, 77877111497975L.toInt()), null)
            }
          } else {
            LOG.info(logPrefix + decode(764531310 - 22715, -764531310 - -28964, 77877111497975L.toInt()) + transport.getName())

            if (LOG.isDebugEnabled) {
              LOG.debug(logPrefix + decode(764531310 - 22708, 764531310 - 28802, 77877111497975L.toInt()), null)
            }
          }
        }
      }
    } catch (e: Throwable) {
      // Any Throwable from connect, the registry or logging is routed to the completion step; the
      // finally still writes the closing debug line if that step throws.
      try {
        LOG.debug(logPrefix + decode(764531310 - 22716, -764531310 - -24919, 77877111497975L.toInt()) + connector.getName() + decode(764531310 - 22721, 764531310 - 37124, 77877111497975L.toInt()) + e.message, e)
        TransportCreatorRegistryImpl.completeCreatorTask(counter, registry, future, label, attempt, logPrefix, connector, lifetime)
      } finally {
        if (LOG.isDebugEnabled) {
          LOG.debug(logPrefix + decode(764531310 - 22708, 764531310 - 28802, 77877111497975L.toInt()), null)
        }
      }

      return
    }
  }
}
