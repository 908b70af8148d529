/*
 * Waits for an incoming remote connection under an OpenTelemetry span and, if one arrives before
 * the configured timeout, hands it to a ConnectionTarget. run opens the span and waits inside a
 * nested lifetime. It then either logs a warning on timeout or passes the connection on for
 * handling, and every exit path ends the span. Span names and log text come from decodeString,
 * which reads the companion's table built once in init and caches each decoded result by index.
 */
package com.jetbrains.rdserver.connection

import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.settings.host.timeout.RemoteConnWaitSettings
import com.intellij.platform.split.connection.transport.host.accept.RemoteConnectionInfo
import com.intellij.remoteDev.tracing.RDCT
import com.jetbrains.rd.platform.protocol.EdtScheduler
import com.jetbrains.rd.util.lifetime.Lifetime
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

/**
 * Each constructor value is used only by run; blocking is passed through to handleConnection
 * unchanged.
 */
private class TracedConnectionWait(
    private val parentLifetime: Lifetime,
    private val transportType: TransportType,
    private val connectionName: String,
    private val target: ConnectionTarget,
    private val blocking: Boolean,
    private val connectionInfo: RemoteConnectionInfo,
) {
    suspend fun run() {
        // Only the low 32 bits of the literal survive toInt, and that value is the key for every
        // decodeString call in run.
        val key = 47481556227839L.toInt()
        val tracer = TelemetryManager.getTracer(RDCT)
        val spanName = decodeString(-692777351, 692765088, key)
        // A span named with the base name plus a suffix is started and ended at once, so it has
        // zero duration; the main span is built separately below.
        tracer.spanBuilder(spanName + decodeString(-692777352, 692766941, key)).startSpan().end()

        val builder = tracer.spanBuilder(spanName)
        val span = builder.startSpan()
        
        try {
            // The span stays current through the wait and handleConnection, so spans started
            // inside become its children.
            span.makeCurrent().use {
                // awaitConnection gets a child of parentLifetime, so terminating the parent also
                // terminates the lifetime it watches.
                val l = parentLifetime.createNested()

                val timeout = RemoteConnWaitSettings.getInstance().getWaitTimeout()
                // withTimeoutOrNull cancels the wait and yields null once the timeout passes,
                // instead of throwing.
                val connectionResult = withTimeoutOrNull(timeout) {
                    connectionInfo.awaitConnection(l)
                }

                if (connectionResult == null) {
                    ConnectionLogs.logger().warn(
                        decodeString(-692777347, 692757827, key) + transportType +
                            decodeString(-692777348, 692772559, key) + connectionName +
                            decodeString(-692777345, -692773639, key)
                    )
                    // Returning here leaves the span status unset, but the finally block still
                    // ends the span.
                    return
                }

                // Handling is bound to parentLifetime, not to the nested lifetime used for the
                // wait.
                target.handleConnection(parentLifetime, connectionResult, EdtScheduler, blocking)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            span.setStatus(StatusCode.ERROR)
            throw t
        } finally {
            span.end()
        }
    }

    // Strings are kept encoded and decoded lazily on first use.
    private companion object {
        /**
         * Cycled by character position in unpackStrings, so character 8 reuses the entry for
         * character 1.
         */
        private val ROUND_KEYS = intArrayOf(96, 102, 40, 14, 71, 115, 34)

        /**
         * One entry for each possible low byte of an encoded string's first character;
         * decodeString takes its shift from here.
         */
        private val SUBSTITUTION = intArrayOf(
            81, 27, 14, 140, 249, 188, 99, 35, 6, 80, 222, 24, 78, 167, 0, 129,
            113, 239, 187, 132, 47, 177, 253, 2, 33, 56, 136, 255, 235, 203, 115, 209,
            97, 240, 135, 133, 77, 43, 169, 190, 193, 111, 229, 103, 148, 147, 199, 98,
            89, 28, 46, 242, 202, 248, 208, 146, 44, 150, 189, 29, 58, 37, 215, 23,
            216, 130, 244, 144, 174, 11, 159, 22, 94, 96, 225, 142, 164, 251, 211, 237,
            207, 116, 158, 246, 20, 18, 143, 127, 191, 21, 4, 53, 197, 59, 184, 67,
            162, 154, 88, 161, 60, 210, 101, 12, 79, 206, 32, 91, 233, 16, 5, 15,
            45, 227, 234, 70, 10, 238, 175, 117, 13, 157, 119, 243, 92, 137, 139, 195,
            131, 123, 55, 50, 34, 75, 176, 232, 223, 178, 180, 61, 155, 198, 196, 93,
            224, 41, 156, 108, 120, 165, 54, 25, 85, 82, 250, 200, 134, 72, 181, 214,
            100, 49, 83, 121, 163, 73, 179, 170, 114, 57, 138, 112, 62, 86, 122, 63,
            168, 141, 204, 254, 39, 30, 102, 201, 230, 36, 64, 149, 171, 185, 76, 1,
            40, 153, 69, 42, 31, 166, 106, 194, 241, 8, 109, 228, 118, 26, 212, 3,
            173, 9, 219, 213, 205, 125, 172, 95, 38, 245, 182, 7, 107, 65, 231, 68,
            218, 217, 105, 221, 152, 110, 236, 183, 84, 90, 128, 17, 48, 74, 66, 252,
            160, 71, 226, 145, 87, 151, 192, 186, 104, 51, 52, 247, 19, 124, 220, 126,
        )

        /**
         * Both arrays have eight slots and share indices, and a decodedStrings slot stays null
         * until decodeString first fills it.
         */
        private val encodedStrings: Array<String?>
        private val decodedStrings: Array<String?>

        init {
            val table = arrayOfNulls<String>(8)
            // The first call returns how many slots it filled, and the second starts writing
            // there, so the two groups sit back to back.
            val count = unpackStrings("", 33, 33, table, 0)
            unpackStrings("", 20, 6, table, count)
            encodedStrings = table
            decodedStrings = arrayOfNulls(8)
        }

        // Splits a length-prefixed blob into chunks and unmasks each one.
        private fun unpackStrings(blob: String, firstLength: Int, mask: Int, out: Array<String?>, start: Int): Int {
            var count = start
            // position starts at -1 because each pass first steps over a length prefix; the first
            // chunk has no prefix, so its length comes from firstLength.
            var position = -1
            var length = firstLength
            while (true) {
                position++
                val chars = blob.substring(position, position + length).toCharArray()
                var j = 0
                do {
                    // Each character is XORed with the mask combined with its position's round
                    // key, so equal characters encode differently at different positions.
                    chars[j] = (chars[j].code xor (mask xor ROUND_KEYS[j % 7])).toChar()
                    j++
                } while (j < chars.size)
                out[count++] = String(chars).intern()
                position += length
                // The loop stops once position reaches the blob's end; otherwise the character
                // there gives the next chunk's length.
                if (position >= blob.length) {
                    return count
                }
                length = blob[position].code
            }
        }

        private fun decodeString(id: Int, seed: Int, key: Int): String {
            // id, key and a fixed constant combine into the table index, and only the low 16 bits
            // are kept.
            val index = (id xor key xor 0xffffd886.toInt()) and 0xffff
            decodedStrings[index]?.let { return it }
            val chars = encodedStrings[index]!!.toCharArray()
            val shift = SUBSTITUTION[chars[0].code and 0xff]
            val mixed = seed xor key
            var even = (mixed and 0xff) - shift
            // Wraps the value into 0..255: a low byte of 10 with a shift of 30 gives -20, which
            // becomes 236.
            if (even < 0) {
                even += 256
            }
            // The odd-position key starts from the second byte of seed xor key, lowered by the
            // same shift.
            var odd = ((mixed and 0xffff) ushr 8) - shift
            if (odd < 0) {
                odd += 256
            }
            for (j in chars.indices) {
                if (j % 2 == 0) {
                    chars[j] = (chars[j].code xor even).toChar()
                    // The key rotates right by three within eight bits and mixes in the character
                    // just decoded, so each output depends on the earlier ones of the same parity;
                    // a key of 1 rotates to 32.
                    even = (((even ushr 3) or (even shl 5)) xor chars[j].code) and 0xff
                } else {
                    chars[j] = (chars[j].code xor odd).toChar()
                    odd = (((odd ushr 3) or (odd shl 5)) xor chars[j].code) and 0xff
                }
            }
            val decoded = String(chars).intern()
            // Later calls that map to this index skip decoding and return the same interned
            // instance.
            decodedStrings[index] = decoded
            return decoded
        }
    }
}
