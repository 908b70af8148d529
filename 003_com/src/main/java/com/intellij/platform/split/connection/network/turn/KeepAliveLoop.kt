/*
 * Periodically refreshes a TURN allocation and its channel bindings for as long as a lifetime is
 * alive. KeepAliveLoop.run wakes every refreshDelay and asks the TurnClient for its active
 * allocation. It refreshes the allocation when the allocation reports that a refresh is required,
 * then rebinds each channel of the client's socket that needs it. A failure in one pass is logged
 * and the next pass still runs. Every log message comes from decrypt, which decodes an entry of a
 * table that the companion's init unpacks once, then caches it.
 */
package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.debug
import com.intellij.platform.split.connection.network.turn.TurnClient.Companion.logger
import com.intellij.platform.split.connection.network.turn.data.ChannelInfo
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlinx.coroutines.delay
import org.ice4j.Transport
import org.ice4j.TransportAddress
import java.util.concurrent.CancellationException
import kotlin.time.Duration

/**
 * client supplies the allocation, the socket and the refresh calls; lifetime bounds how long run
 * keeps looping; refreshDelay is the pause before each pass.
 */
internal class KeepAliveLoop(
    private val client: TurnClient,
    private val lifetime: Lifetime,
    private val refreshDelay: Duration
) {
    suspend fun run() {
        // The flag is set before the first pass, and run never clears it.
        client.isKeepAliveThreadRunning.set(true)
        logger.info(decrypt(1705613910 + 8513, 1705613910 + 25846, STRING_KEY.toInt()))
        try {
            while (lifetime.isAlive) {
                // The wait comes before the work, so the first pass runs one refreshDelay after
                // start. The wait sits outside the inner try, so a cancellation while waiting
                // leaves the loop through the outer handlers instead of being logged as a failed
                // pass.
                delay(refreshDelay)
                try {
                    logger.debug { decrypt(1705613910 + 8512, -1705613910 - -136, STRING_KEY.toInt()) }
                    val info = client.getActiveAllocationOrNull()
                    logger.debug { decrypt(1705613910 + 8511, -1705613910 - 15256, STRING_KEY.toInt()) + (info?.relayedAddress) }
                    // A missing allocation, or one whose own lifetime has ended, is only logged;
                    // the pass does nothing more and the loop waits for the next tick.
                    if (info == null) {
                        logger.info(decrypt(1705613910 + 8510, 1705613910 + 21803, STRING_KEY.toInt()))
                    } else if (info.lifetime.isNotAlive) {
                        logger.info(decrypt(1705613910 + 8509, -1705613910 - 11610, STRING_KEY.toInt()))
                    } else {
                        // The allocation refresh happens before the channels are walked, so any
                        // rebinding in this pass follows it.
                        if (info.isRefreshRequired) {
                            client.refreshAllocation()
                        }

                        logger.debug { decrypt(1705613910 + 8508, 1705613910 + 13780, STRING_KEY.toInt()) }
                        val links: MutableCollection<ChannelInfo> = client.socket.peersByChannel.values
                        for (link in links) {
                            if (link.isRefreshRequired()) {
                                val channel = link.channelNumber
                                // The channel is rebound with its same number to a UDP transport
                                // address built from the stored peer address.
                                val peer = TransportAddress(link.peerAddress, Transport.UDP)
                                client.channelBind(channel, peer)
                            }
                        }
                    }
                } catch (e: TurnError) {
                    // do not fail the cycle
                    logger.error(decrypt(1705613910 + 8506, 1705613910 + 5360, STRING_KEY.toInt()) + e.message, e)
                } catch (e: Throwable) {
                    // Any other failure inside a pass is logged and swallowed too, so a bad pass
                    // does not end the loop.
                    logger.error(decrypt(1705613910 + 8521, -1705613910 - 1560, STRING_KEY.toInt()) + e.message, e)
                }
            }
            // Reached when the lifetime is no longer alive at the top of a pass.
            logger.info(decrypt(1705613910 + 8520, -1705613910 - 13727, STRING_KEY.toInt()))
        } catch (e: InterruptedException) {
            logger.info(decrypt(1705613910 + 8519, -1705613910 - -4358, STRING_KEY.toInt()))
        } catch (e: CancellationException) {
            // kotlinx.coroutines uses this exception type for coroutine cancellation, so a
            // cancelled delay lands here and is logged as info rather than as an error.
            logger.info(decrypt(1705613910 + 8518, 1705613910 + 4907, STRING_KEY.toInt()))
        } catch (e: Throwable) {
            logger.error(decrypt(1705613910 + 8517, 1705613910 - 6471, STRING_KEY.toInt()) + e.message, e)
        }
    }

    private companion object {
        private const val STRING_KEY = 11259698616270L

        // Start values of the per-string decoding keys, picked by the first encoded char.
        private val KEY_TABLE = intArrayOf(
            53, 233, 166, 3, 8, 23, 255, 204, 117, 101, 109, 64, 219, 121, 122, 98,
            129, 71, 169, 84, 39, 42, 153, 116, 203, 229, 130, 218, 161, 47, 27, 243,
            128, 251, 112, 28, 246, 139, 165, 212, 41, 151, 216, 179, 24, 143, 113, 29,
            1, 114, 102, 232, 157, 211, 190, 59, 160, 80, 0, 131, 14, 172, 217, 231,
            149, 37, 61, 245, 105, 36, 224, 17, 78, 249, 189, 250, 227, 55, 195, 120,
            7, 188, 237, 235, 146, 144, 228, 44, 72, 46, 10, 230, 193, 21, 88, 99,
            214, 163, 192, 196, 137, 210, 12, 125, 234, 83, 176, 38, 32, 242, 141, 43,
            60, 93, 200, 205, 13, 52, 187, 142, 87, 194, 85, 148, 248, 35, 197, 221,
            186, 140, 63, 103, 108, 254, 68, 164, 207, 96, 15, 57, 67, 173, 162, 118,
            253, 69, 206, 134, 75, 174, 167, 209, 178, 133, 238, 191, 171, 119, 45, 226,
            236, 152, 156, 180, 18, 16, 95, 66, 223, 199, 222, 145, 104, 244, 177, 74,
            107, 115, 62, 126, 150, 155, 34, 247, 4, 182, 58, 201, 89, 198, 20, 158,
            51, 54, 252, 135, 9, 241, 6, 127, 94, 82, 159, 170, 138, 239, 30, 2,
            76, 33, 132, 213, 123, 11, 92, 50, 70, 183, 240, 225, 185, 91, 97, 110,
            181, 5, 111, 77, 86, 25, 48, 22, 202, 124, 168, 147, 73, 90, 49, 154,
            81, 56, 215, 19, 106, 136, 220, 208, 79, 175, 40, 184, 100, 31, 26, 65
        )

        /**
         * encryptedStrings holds the entries unpacked by init. decryptedStrings is a cache of the
         * same size, filled per index on first use.
         */
        private val encryptedStrings: Array<String?>
        private val decryptedStrings: Array<String?>

        init {
            // Unpacks the length-prefixed chunks of the two data strings into the string table.
            val strings = arrayOfNulls<String>(14)
            // count is the next free slot in strings. pos rests on a chunk's length char until
            // pos++ moves it to the chunk's first char.
            var count = 0
            var data = ""
            var dataLength = data.length
            var chunkLength = '8'.code
            var pos = -1
            var key = 90
            var secondPart = false
            while (true) {
                pos++
                val chars = data.substring(pos, pos + chunkLength).toCharArray()
                var j = 0
                do {
                    // Each char is XORed with key xor a mask that cycles through seven values by
                    // position, so equal chars decode differently at different offsets.
                    val mask = when (j % 7) {
                        0 -> 73
                        1 -> 85
                        2 -> 48
                        3 -> 114
                        4 -> 125
                        5 -> 42
                        else -> 106
                    }
                    chars[j] = (chars[j].code xor (key xor mask)).toChar()
                    j++
                } while (j < chars.size)
                strings[count++] = String(chars).intern()
                // After a chunk, pos lands on the next length char, whose code gives the size of
                // the following chunk.
                pos += chunkLength
                if (pos < dataLength) {
                    chunkLength = data[pos].code
                    continue
                }
                // Once the first data string is exhausted, the loop restarts on the second with
                // its own key and first chunk length. Exhausting the second ends unpacking.
                if (secondPart) {
                    break
                }
                data = ""
                dataLength = data.length
                chunkLength = '='.code
                pos = -1
                key = 29
                secondPart = true
            }
            encryptedStrings = strings
            decryptedStrings = arrayOfNulls(14)
        }

        // Decodes an entry of the string table once and caches the result.
        private fun decrypt(id: Int, seed: Int, key: Int): String {
            // The result must be a valid slot of the 14-entry table, or the array access throws.
            val index = (id xor key xor 0xffffac59.toInt()) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                // The first encoded char, masked to a byte, picks a start offset from KEY_TABLE.
                val shift = KEY_TABLE[chars[0].code and 0xff]
                val mixed = seed xor key
                // The low byte of seed xor key seeds even positions and the next byte seeds odd
                // ones. Each is reduced by shift and wrapped into 0..255; for example, a byte of
                // 16 with a shift of 40 gives -24, then 232.
                var evenKey = (mixed and 0xff) - shift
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
                        // The next key of the same parity is the old key rotated right by 3 within
                        // a byte, XORed with the char just decoded. For example, 129 rotates to
                        // 48, and decoding 'A' (65) then gives 113.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Later calls with the same index return the cached string without decoding again.
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }
}
