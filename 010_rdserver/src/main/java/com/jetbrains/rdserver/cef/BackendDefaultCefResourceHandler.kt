/*
 * Serves browser resource requests by fetching each URL with a java.net URLConnection on the
 * backend and handing the result back through the CEF resource-handler callbacks. processRequest
 * opens the connection, copies the request headers and method, and writes any body.
 * getResponseHeaders then copies the response headers, status, MIME type and length. readResponse
 * streams the body in chunks, and cancel closes the stream. All four share the one connection
 * field, so processRequest must run first. Debug log messages come from a small companion table
 * that decryptString decodes on first use and caches.
 */
package com.jetbrains.rdserver.cef

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.platform.codeWithMe.cef.asByteArray
import org.cef.callback.CefCallback
import org.cef.handler.CefResourceHandler
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Holds a single connection, so each instance serves one request; a second processRequest call
 * would replace the connection that the later callbacks read from.
 */
class BackendDefaultCefResourceHandler : CefResourceHandler {
    /**
     * Assigned only in processRequest; the other callbacks read it without a check and would throw
     * if it were unset, while cancel guards with isInitialized.
     */
    private lateinit var connection: URLConnection

    /**
     * Returns false only when opening or sending fails with an IOException. For a request without
     * a body nothing is sent here, because the connection connects lazily on the first header
     * access in getResponseHeaders.
     */
    override fun processRequest(request: CefRequest, callback: CefCallback): Boolean {
        try {
            connection = URL(request.url).openConnection()
            // getHeaderMap fills the supplied map, and a HashMap keeps one value per header name,
            // so each name becomes one request property.
            HashMap<String, String>().also { request.getHeaderMap(it) }
                .forEach { (k, v) -> connection.setRequestProperty(k, v) }
            (connection as? HttpURLConnection)?.also { connection ->
                connection.instanceFollowRedirects = false
                // Must be set before the output stream is opened. An unsupported method raises
                // ProtocolException, an IOException, which the catch below turns into false.
                connection.requestMethod = request.method
                // Only a non-null body is written; doOutput must be true before outputStream may
                // be requested.
                request.postData.asByteArray()?.also { byteArray ->
                    connection.doOutput = true
                    // Opening the output stream connects and sends the headers, so every request
                    // property must already be set. use closes the stream once the bytes are
                    // written.
                    connection.outputStream.buffered().use { it.write(byteArray) }
                }
            }
        } catch (e: IOException) {
            // Failure is logged at debug level with the URL appended, and false tells CEF this
            // handler did not take the request.
            LOG.debug(decryptString(2059109700 - 1283, -2059109700 - 3738, 115747132783716L.toInt()) + request.url, e)
            return false
        }
        // Signals CEF that the request was accepted and it may go on to ask for the response
        // headers.
        callback.Continue()
        return true
    }

    /**
     * Reading headerFields connects if processRequest did not. For HTTP the null key holds the
     * status line, so it is skipped. Repeated values for one name are joined with ", ", and the
     * true flag overwrites any existing header of that name.
     */
    override fun getResponseHeaders(response: CefResponse, responseLength: IntRef, redirectUrl: StringRef) {
        connection.headerFields.forEach { (k, v) -> if (k != null) response.setHeaderByName(k, v!!.joinToString(), true) }
        // HTTP connections report their response code, or -1 if reading it fails. Other connection
        // types have no status and get 200.
        response.status = (connection as? HttpURLConnection)?.run {
            try {
                responseCode
            } catch (e: IOException) {
                LOG.debug(decryptString(2083226580 + 57637, -2083226580 - 32780, 112126499510481L.toInt()), e)
                -1
            }
        } ?: 200
        // Keeps only the media type, so "text/html; charset=utf-8" becomes "text/html". It stays
        // null when the server sends no Content-Type.
        response.mimeType = connection.contentType?.substringBefore(';')
        // contentLength is -1 when the length is unknown, and that -1 is passed on unchanged.
        responseLength.set(connection.contentLength)
    }

    /**
     * Fills dataOut with up to bytesToRead bytes per call. It returns true with the count while
     * data arrives, and false at end of stream, on a read error, or when zero bytes are read. For
     * HTTP error statuses getInputStream throws, so the read ends at once with false.
     */
    override fun readResponse(dataOut: ByteArray, bytesToRead: Int, bytesRead: IntRef, callback: CefCallback): Boolean {
        val result = try {
            connection.getInputStream().read(dataOut, 0, bytesToRead)
        } catch (e: IOException) {
            LOG.debug(decryptString(125696130 - 35811, -125696130 + 36116, 92638275260588L.toInt()), e)
            -1
        }
        // read returns 0 only when bytesToRead is 0 and -1 at end of stream; both fall through to
        // false.
        if (result > 0) {
            bytesRead.set(result)
            return true
        }
        return false
    }

    /**
     * Acts only if processRequest has assigned the connection. Close errors are ignored because
     * the request is being dropped anyway.
     */
    override fun cancel() {
        if (::connection.isInitialized) {
            try {
                connection.inputStream.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Holds the message table used by the log calls above, shared by all instances.
     */
    private companion object {
        /**
         * Raw entries built once by init; decryptString indexes it by slot.
         */
        private val encryptedStrings: Array<String?>
        /**
         * Cache of decoded entries, the same size as the raw table, filled slot by slot on first
         * request.
         */
        private val decryptedStrings: Array<String?>

        init {
            // The table is stored as two segments of length-prefixed chunks, each chunk xor-masked
            val strings = arrayOfNulls<String>(17)
            var count = 0
            var data = ""
            // Key and chunk length for the first segment; the second segment switches to other
            // values further down.
            var key = 21
            var length = 7
            var pos = -1
            var lastSegment = false
            while (true) {
                pos++
                val chars = data.substring(pos, pos + length).toCharArray()
                var j = 0
                do {
                    // The mask cycles with period seven over the position inside the current
                    // chunk, and each char is xor-ed with key xor mask.
                    val mask = when (j % 7) {
                        0 -> 32
                        1 -> 7
                        2 -> 67
                        3 -> 106
                        4 -> 33
                        5 -> 75
                        else -> 19
                    }
                    chars[j] = (chars[j].code xor (key xor mask)).toChar()
                    j++
                } while (j < chars.size)
                strings[count++] = String(chars).intern()
                pos += length
                if (pos < data.length) {
                    // The char right after a chunk gives the length of the next chunk. When no
                    // char is left, the current segment is done.
                    length = data[pos].code
                    continue
                }
                if (lastSegment) {
                    break
                }
                // After the first segment ends, the loop starts the second segment from position
                // zero with key 90 and length 8. lastSegment makes the loop stop when that one
                // ends.
                data = ""
                length = 8
                pos = -1
                key = 90
                lastSegment = true
            }
            encryptedStrings = strings
            decryptedStrings = arrayOfNulls(17)
        }

        // Decodes a table entry on first use and caches it
        fun decryptString(index: Int, key: Int, salt: Int): String {
            // The three call-site numbers are mixed with a fixed constant and cut to 16 bits. The
            // result must fall inside the 17-entry table, or the array access throws.
            val slot = (index xor salt xor 0x3c23) and 0xffff
            // Decoding happens only on the first call for a slot; later calls return the cached
            // string.
            if (decryptedStrings[slot] == null) {
                val chars = encryptedStrings[slot]!!.toCharArray()
                // The first char's low byte picks an offset from a fixed 256-entry substitution,
                // and that offset is subtracted from both starting keys.
                val offset = when (chars[0].code and 0xff) {
                    0 -> 251
                    1 -> 158
                    2 -> 240
                    3 -> 14
                    4 -> 127
                    5 -> 190
                    6 -> 221
                    7 -> 44
                    8 -> 19
                    9 -> 93
                    10 -> 81
                    11 -> 48
                    12 -> 137
                    13 -> 43
                    14 -> 92
                    15 -> 59
                    16 -> 214
                    17 -> 232
                    18 -> 52
                    19 -> 72
                    20 -> 47
                    21 -> 102
                    22 -> 7
                    23 -> 2
                    24 -> 220
                    25 -> 84
                    26 -> 172
                    27 -> 255
                    28 -> 242
                    29 -> 8
                    30 -> 11
                    31 -> 157
                    32 -> 194
                    33 -> 254
                    34 -> 252
                    35 -> 217
                    36 -> 224
                    37 -> 51
                    38 -> 173
                    39 -> 169
                    40 -> 144
                    41 -> 116
                    42 -> 58
                    43 -> 110
                    44 -> 27
                    45 -> 56
                    46 -> 33
                    47 -> 117
                    48 -> 222
                    49 -> 225
                    50 -> 227
                    51 -> 134
                    52 -> 154
                    53 -> 193
                    54 -> 185
                    55 -> 142
                    56 -> 15
                    57 -> 128
                    58 -> 212
                    59 -> 26
                    60 -> 32
                    61 -> 156
                    62 -> 29
                    63 -> 98
                    64 -> 106
                    65 -> 236
                    66 -> 177
                    67 -> 94
                    68 -> 18
                    69 -> 112
                    70 -> 199
                    71 -> 161
                    72 -> 9
                    73 -> 204
                    74 -> 61
                    75 -> 245
                    76 -> 115
                    77 -> 79
                    78 -> 218
                    79 -> 231
                    80 -> 141
                    81 -> 138
                    82 -> 62
                    83 -> 198
                    84 -> 36
                    85 -> 229
                    86 -> 78
                    87 -> 118
                    88 -> 151
                    89 -> 121
                    90 -> 234
                    91 -> 201
                    92 -> 55
                    93 -> 153
                    94 -> 6
                    95 -> 41
                    96 -> 155
                    97 -> 130
                    98 -> 28
                    99 -> 148
                    100 -> 206
                    101 -> 85
                    102 -> 3
                    103 -> 210
                    104 -> 196
                    105 -> 163
                    106 -> 86
                    107 -> 175
                    108 -> 13
                    109 -> 95
                    110 -> 191
                    111 -> 126
                    112 -> 96
                    113 -> 64
                    114 -> 104
                    115 -> 105
                    116 -> 195
                    117 -> 241
                    118 -> 187
                    119 -> 16
                    120 -> 243
                    121 -> 91
                    122 -> 74
                    123 -> 4
                    124 -> 219
                    125 -> 164
                    126 -> 108
                    127 -> 228
                    128 -> 207
                    129 -> 188
                    130 -> 124
                    131 -> 37
                    132 -> 202
                    133 -> 67
                    134 -> 70
                    135 -> 46
                    136 -> 113
                    137 -> 21
                    138 -> 35
                    139 -> 53
                    140 -> 209
                    141 -> 103
                    142 -> 179
                    143 -> 248
                    144 -> 45
                    145 -> 183
                    146 -> 68
                    147 -> 83
                    148 -> 184
                    149 -> 49
                    150 -> 76
                    151 -> 166
                    152 -> 233
                    153 -> 5
                    154 -> 40
                    155 -> 189
                    156 -> 65
                    157 -> 147
                    158 -> 211
                    159 -> 145
                    160 -> 205
                    161 -> 101
                    162 -> 250
                    163 -> 146
                    164 -> 38
                    165 -> 171
                    166 -> 50
                    167 -> 69
                    168 -> 119
                    169 -> 131
                    170 -> 170
                    171 -> 123
                    172 -> 239
                    173 -> 197
                    174 -> 237
                    175 -> 75
                    176 -> 71
                    177 -> 208
                    178 -> 87
                    179 -> 20
                    180 -> 167
                    181 -> 97
                    182 -> 152
                    183 -> 73
                    184 -> 39
                    185 -> 253
                    186 -> 82
                    187 -> 160
                    188 -> 203
                    189 -> 31
                    190 -> 17
                    191 -> 111
                    192 -> 174
                    193 -> 186
                    194 -> 181
                    195 -> 192
                    196 -> 143
                    197 -> 139
                    198 -> 34
                    199 -> 63
                    200 -> 140
                    201 -> 60
                    202 -> 247
                    203 -> 90
                    204 -> 125
                    205 -> 80
                    206 -> 54
                    207 -> 22
                    208 -> 150
                    209 -> 149
                    210 -> 249
                    211 -> 178
                    212 -> 133
                    213 -> 12
                    214 -> 216
                    215 -> 129
                    216 -> 0
                    217 -> 122
                    218 -> 180
                    219 -> 24
                    220 -> 66
                    221 -> 223
                    222 -> 1
                    223 -> 89
                    224 -> 132
                    225 -> 162
                    226 -> 213
                    227 -> 107
                    228 -> 77
                    229 -> 10
                    230 -> 42
                    231 -> 238
                    232 -> 168
                    233 -> 57
                    234 -> 135
                    235 -> 114
                    236 -> 100
                    237 -> 109
                    238 -> 244
                    239 -> 99
                    240 -> 226
                    241 -> 159
                    242 -> 215
                    243 -> 230
                    244 -> 136
                    245 -> 200
                    246 -> 25
                    247 -> 246
                    248 -> 23
                    249 -> 176
                    250 -> 88
                    251 -> 235
                    252 -> 182
                    253 -> 120
                    254 -> 165
                    else -> 30
                }
                // The low byte of key xor salt seeds the even-position key and the next byte seeds
                // the odd-position key. Each is reduced by offset and wrapped into 0..255, so a
                // low byte of 10 with offset 30 gives -20 + 256 = 236.
                val mixed = key xor salt
                var evenKey = (mixed and 0xff) - offset
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - offset
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions use separate running keys. After each char, its key is
                // rotated right by 3 within 8 bits, so 1 becomes 32, and then xor-ed with the
                // decoded char. Each char therefore depends on every earlier char of the same
                // parity.
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                    }
                }
                // Interned and cached so repeated log calls for the same message reuse one string.
                decryptedStrings[slot] = String(chars).intern()
            }
            return decryptedStrings[slot]!!
        }
    }
}

/**
 * Top-level logger named after the handler class, shared by instance methods and the companion's
 * callers.
 */
private val LOG = logger<BackendDefaultCefResourceHandler>()
