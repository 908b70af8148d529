/*
 * Consumes connection commands and drives a link connection loop. Disconnect cancels the current
 * tracking job, waits for it to finish and forgets it. NewConnection either points a still-running
 * connection at the new URL through its state flow, or calls ConnectionService.connect and acts on
 * the result. Two Ref.ObjectRef boxes hold the state that carries over from one command to the
 * next. Log texts come from a string table that the companion object unpacks when it is set up and
 * decodes into a cache on first use.
 */
package com.jetbrains.thinclient.link

import com.jetbrains.thinclient.connection.ConnectionInfo
import com.jetbrains.thinclient.connection.ConnectionService
import com.jetbrains.thinclient.connection.services.ConnectionServices
import com.jetbrains.thinclient.session.ConnectedMessage
import com.jetbrains.thinclient.session.LinkError
import com.jetbrains.thinclient.session.ThinClientSession
import com.jetbrains.thinclient.session.VersionMismatch
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Ref boxes are mutable holders, so every emit reads and updates the same last connection and
 * last URL.
 */
private class ConnectionTrackerCollector(
    private val lastConnection: Ref.ObjectRef<LinkConnectionLoop.ConnectionProcess?>,
    private val lastLink: Ref.ObjectRef<URI?>,
    private val loop: LinkConnectionLoop,
    private val scope: CoroutineScope,
) : FlowCollector<Command> {
    override suspend fun emit(request: Command) {
        when (request) {
            is LinkConnectionLoop.Disconnect -> {
                LinkConnectionLoop.logger.info(decryptString(-656398560 - -14766, 656398560 - 868, STRING_KEY.toInt()))

                // cancelAndJoin suspends until the old job has finished, so its tracking cannot
                // overlap with whatever the next command starts. Setting the box to null makes the
                // next NewConnection go through connect.
                lastConnection.element?.job?.cancelAndJoin()
                lastConnection.element = null
            }

            is LinkConnectionLoop.NewConnection -> {
                val nextLink = request.url

                // The comparison uses URI equality. Sending the same URL twice skips both the call
                // and the update.
                if (lastLink.element != nextLink) {
                    com.intellij.platform.split.connection.z.E.B.z().z(false)
                    lastLink.element = nextLink
                }
                val currentConnection = lastConnection.element

                // A live job means the session is reused. The new URL goes into the existing flow
                // instead of opening a second connection. A finished job falls through to a fresh
                // connect.
                if (currentConnection != null && currentConnection.job.isActive) {
                    val connectionFlow = currentConnection.urlFlow

                    LinkConnectionLoop.logger.info(
                        decryptString(-656398560 - -14767, -656398560 - 8294, STRING_KEY.toInt()) + connectionFlow.value.uri +
                            decryptString(-656398560 - -14764, 656398560 - 9529, STRING_KEY.toInt()) + nextLink
                    )
                    // Assigning value replaces the current ConnectionInfo in the flow that was
                    // handed to trackConnection when the job was launched.
                    connectionFlow.value = ConnectionInfo(nextLink)
                    return
                }

                // The when below handles four result types. ConnectedMessage, LinkError and
                // VersionMismatch stop the loop, and only ThinClientSession starts tracking.
                val connectionResult = ConnectionService.connect(ConnectionFlowArguments(loop.userName, nextLink))

                when (connectionResult) {
                    is ConnectedMessage -> {
                        LinkConnectionLoop.logger.info(
                            decryptString(-656398560 - -14765, 656398560 + 1311, STRING_KEY.toInt()) +
                                ConnectionServices.instance.sessionHolder().connectionSession().z()
                        )
                        loop.terminate()
                    }

                    is LinkError -> {
                        LinkConnectionLoop.logger.error(decryptString(-656398560 - -14762, -656398560 - 8908, STRING_KEY.toInt()) + nextLink)
                        loop.terminate()
                    }

                    is VersionMismatch -> {
                        LinkConnectionLoop.logger.error(
                            decryptString(-656398560 - -14763, 656398560 + 4910, STRING_KEY.toInt()) + connectionResult.clientBuild +
                                decryptString(-656398560 - -14760, 656398560 + 529, STRING_KEY.toInt()) + connectionResult.serverBuild
                        )
                        loop.terminate()
                    }

                    is ThinClientSession -> {
                        LinkConnectionLoop.logger.info(decryptString(-656398560 - -14761, 656398560 - 5793, STRING_KEY.toInt()))
                        // The flow starts with the URL that was just connected. The same instance
                        // goes to the tracking coroutine and into lastConnection, so a later
                        // NewConnection can update it.
                        val flow = MutableStateFlow(ConnectionInfo(nextLink))

                        lastConnection.element = LinkConnectionLoop.ConnectionProcess(
                            flow,
                            scope.launch(CoroutineName(decryptString(-656398560 - -14758, 656398560 - 1272, STRING_KEY.toInt()))) {
                                trackConnection(loop, flow, connectionResult)
                            }
                        )
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * STRING_KEY.toInt() keeps only the low 32 bits of this Long.
         */
        private const val STRING_KEY = 25030413002889L

        // Start offsets for decoding, chosen by the first character of an entry
        private val OFFSET_TABLE = intArrayOf(
            255, 204, 217, 72, 253, 132, 233, 67, 1, 22,
            13, 205, 73, 102, 118, 68, 177, 171, 11, 206,
            7, 174, 55, 229, 21, 208, 161, 239, 48, 173,
            127, 64, 75, 140, 77, 134, 74, 226, 109, 30,
            31, 247, 71, 168, 112, 15, 94, 120, 56, 121,
            242, 70, 143, 178, 138, 231, 125, 234, 196, 92,
            210, 159, 41, 211, 130, 44, 97, 237, 169, 190,
            186, 201, 17, 203, 193, 250, 32, 23, 232, 34,
            40, 227, 155, 82, 216, 167, 249, 47, 24, 26,
            147, 27, 183, 160, 142, 131, 129, 222, 4, 236,
            212, 95, 54, 99, 158, 107, 185, 224, 8, 188,
            106, 157, 238, 42, 104, 235, 98, 43, 80, 144,
            172, 162, 101, 192, 46, 35, 6, 91, 83, 66,
            33, 202, 108, 149, 139, 78, 81, 25, 152, 89,
            207, 14, 133, 150, 179, 184, 137, 116, 69, 115,
            85, 20, 154, 59, 181, 219, 145, 84, 164, 189,
            135, 165, 37, 141, 251, 113, 49, 195, 16, 199,
            29, 45, 38, 60, 218, 100, 2, 200, 126, 241,
            214, 175, 230, 90, 88, 209, 213, 156, 123, 19,
            53, 122, 182, 110, 170, 225, 228, 111, 28, 153,
            148, 176, 9, 146, 252, 124, 39, 248, 198, 93,
            52, 221, 79, 5, 86, 215, 57, 220, 191, 246,
            105, 163, 245, 136, 58, 151, 3, 119, 244, 243,
            50, 0, 87, 18, 62, 51, 63, 76, 103, 240,
            166, 10, 65, 117, 36, 254, 12, 96, 187, 114,
            194, 223, 128, 197, 61, 180,
        )

        /**
         * encodedStrings holds the unpacked table. decodedStrings is filled lazily at the same
         * indices.
         */
        private val encodedStrings: Array<String?>
        private val decodedStrings: Array<String?>

        init {
            // Both unpack calls write into this one array. The count returned by the first call is
            // where the second call starts.
            val strings = arrayOfNulls<String>(10)
            val count = unpackSegments("", '6'.code, 123, strings, 0)
            unpackSegments("", 0x0f, 20, strings, count)
            encodedStrings = strings
            decodedStrings = arrayOfNulls(10)
        }

        // Splits length-prefixed segments out of the packed data and unmasks each one
        private fun unpackSegments(data: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
            // position starts at -1 because the loop moves past a length character before each
            // segment. The first segment therefore begins at index 0 and uses firstLength.
            var count = start
            var length = firstLength
            var position = -1
            while (true) {
                position++
                target[count++] = unmask(data.substring(position, position + length), key)
                position += length
                if (position >= data.length) {
                    return count
                }
                // The character right after each segment gives the length of the next segment.
                length = data[position].code
            }
        }

        private fun unmask(segment: String, key: Int): String {
            val chars = segment.toCharArray()
            var index = 0
            do {
                // The mask repeats every seven characters. For example, index 9 uses 9 % 7 = 2,
                // which gives 102.
                val mask = when (index % 7) {
                    0 -> 35
                    1 -> 36
                    2 -> 102
                    3 -> 36
                    4 -> 23
                    5 -> 45
                    else -> 116
                }
                // Each character is XORed with key XOR mask, so the same key must be used for
                // every segment in one call.
                chars[index] = (chars[index].code xor (key xor mask)).toChar()
                index++
            } while (index < chars.size)
            // intern returns the pooled instance for equal content.
            return String(chars).intern()
        }

        // Decodes an entry of the string table once and caches the result
        private fun decryptString(id: Int, seed: Int, key: Int): String {
            // Only the low 16 bits are kept, and the result indexes both tables, so it must fall
            // within the ten entries.
            val index = (id xor key xor 0x4847) and 0xffff
            if (decodedStrings[index] == null) {
                val chars = encodedStrings[index]!!.toCharArray()
                // The first encoded character selects the start offset. Only its low byte is used,
                // so the lookup always stays inside the 256-entry table.
                val offset = OFFSET_TABLE[chars[0].code and 0xff]
                val mixed = seed xor key
                // Characters at even positions start from the low byte of seed XOR key, less the
                // offset, wrapped into 0..255. For example, 10 - 200 = -190, which becomes 66.
                var evenKey = (mixed and 0xff) - offset
                if (evenKey < 0) {
                    evenKey += 256
                }
                // Characters at odd positions start from the second byte the same way. The two
                // positions keep separate keys.
                var oddKey = ((mixed and 0xffff) ushr 8) - offset
                if (oddKey < 0) {
                    oddKey += 256
                }
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        // The next key is the current key rotated right by 3 within 8 bits, XORed
                        // with the decoded character. For example, key 1 gives 32 before that XOR.
                        // Each output therefore depends on the characters decoded before it at the
                        // same parity.
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Decoding happens once per index. Later calls return the cached string, whatever
                // seed is passed.
                decodedStrings[index] = String(chars).intern()
            }
            return decodedStrings[index]!!
        }
    }
}
