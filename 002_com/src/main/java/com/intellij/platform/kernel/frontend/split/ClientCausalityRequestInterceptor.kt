/*
 * Adds causality metadata to outgoing RPC call requests and waits for causality on incoming call
 * results. On the request side, `withClock` attaches the caller's compressed client clock and
 * `withPatchEngine` attaches the id of the last queued frontend request; each returns the request
 * unchanged when it has nothing to add. On the result side, a clock carried in the result's meta
 * is decoded and awaited before the call completes. All meta keys and log texts come from
 * `decryptString`, which decodes entries of a small string table on first use and caches them.
 */
package com.intellij.platform.kernel.frontend.split

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.platform.codeWithMe.patchEngine.PatchEngineSynchronizationData
import com.jetbrains.rdclient.client.getFrontendSessionOrNull
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.rhizomedb.DbContext

import fleet.kernel.TimedOutWaitingForClockException
import fleet.kernel.Transactor
import fleet.kernel.await
import fleet.kernel.db
import fleet.kernel.rebase.clientClock
import fleet.rpc.client.RpcCausalityTimeout
import fleet.rpc.client.RpcInterceptor
import fleet.rpc.core.RpcMessage
import fleet.util.CompressedVectorClock
import fleet.util.WithoutCausalityContextElement
import fleet.util.logging.KLogger
import fleet.util.logging.KLoggers

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

object ClientCausalityRequestInterceptor : RpcInterceptor {
  /**
   * Both arrays have 10 slots, so every index computed in `decryptString` must fall in 0..9;
   * `stringCache` starts empty and is filled one entry at a time on first use.
   */
  private val stringTable: Array<String?> = decodeStringTable()
  private val stringCache: Array<String?> = arrayOfNulls(10)
  private val log: KLogger = KLoggers.logger(ClientCausalityRequestInterceptor::class)
  /**
   * Both serializers are nullable, so a JSON null decodes to null; the result path treats that the
   * same as a missing clock.
   */
  private val clockSerializer: KSerializer<CompressedVectorClock?> = CompressedVectorClock.serializer().nullable
  private val patchEngineSerializer: KSerializer<PatchEngineSynchronizationData?> = PatchEngineSynchronizationData.serializer().nullable

  override suspend fun interceptCallRequest(request: RpcMessage.CallRequest): RpcMessage.CallRequest {
    // The clock step runs before the patch-engine step, so a request can leave with neither,
    // either or both meta entries added.
    return request.withClock().withPatchEngine()
  }

  private suspend fun RpcMessage.CallRequest.withClock(): RpcMessage.CallRequest {
    // Callers opt out of causality tracking by putting `WithoutCausalityContextElement` into their
    // coroutine context.
    if (currentCoroutineContext()[WithoutCausalityContextElement] != null) {
      return this
    }
    // `db()` needs a bound `DbContext`, so this check must come before it; with no database in
    // scope, no clock is attached.
    if (!DbContext.isBound()) {
      return this
    }
    val clock = db().clientClock ?: return this
    // Only the compressed form of the clock is sent; `meta + pair` builds a new map, and `copy`
    // keeps all other request fields.
    val clockJson = Json.encodeToJsonElement(clockSerializer, clock.compressed())
    return copy(meta = meta + (decryptString(1594497112, 1594511022, 1594522657) to clockJson))
  }

  private fun RpcMessage.CallRequest.withPatchEngine(): RpcMessage.CallRequest {
    // With no frontend session, or a disposed one, the executor is not queried.
    val frontendSession = getFrontendSessionOrNull(ApplicationManager.getApplication()) ?: return this
    if (frontendSession.isDisposed) {
      return this
    }
    val requestExecutor = FrontendAsyncRequestExecutor.getInstance(frontendSession)
    val lastRequestId = requestExecutor.lastQueuedRequest
    // -1 means no request has been queued yet, so there is nothing for the other side to
    // synchronize against.
    if (lastRequestId == -1L) {
      return this
    }
    val patchEngineSynchronizationData = PatchEngineSynchronizationData(lastRequestId)
    val patchEngineJson = Json.encodeToJsonElement(patchEngineSerializer, patchEngineSynchronizationData)
    return copy(meta = meta + (decryptString(738885396, -738882768, 738859887) to patchEngineJson))
  }

  override suspend fun interceptCallResult(displayName: String, result: RpcMessage.CallResult) {
    // A missing meta key or a null clock value means the result has no causality requirement, and
    // it is returned at once.
    val clockJson = result.meta[decryptString(-396267069, 396269763, -396290625)] ?: return
    val clock = Json.decodeFromJsonElement(clockSerializer, clockJson) ?: return
    // The check keeps the message concatenation, which also reads the current `Transactor` from
    // the coroutine context, from running when tracing is off.
    if (log.isTraceEnabled) {
      log.trace {
        decryptString(-396267070, 396284416, -396290625) + currentCoroutineContext()[Transactor] +
        decryptString(-396267071, 396295254, -396290625) + clock
      }
    }
    try {
      // Suspends until the local state has reached the received clock, so the caller only sees the
      // result after the changes it depends on.
      clock.await()
    }
    catch (e: TimedOutWaitingForClockException) {
      if (log.isWarnEnabled) {
        log.warn(e, displayName + decryptString(-396267072, -396270336, -396290625))
      }
      // The timeout is logged with the call's display name and then rethrown as
      // `RpcCausalityTimeout`, with the original exception kept as the cause.
      throw RpcCausalityTimeout(decryptString(-396267057, 396264600, -396290625), e)
    }
  }

  // Builds the encoded string table from two length-prefixed segments, each masked with its own key
  private fun decodeStringTable(): Array<String?> {
    val table = arrayOfNulls<String>(10)
    val count = decodeSegment("", '/'.code, 126, table, 0)
    decodeSegment("", '\''.code, 99, table, count)
    return table
  }

  /**
   * Reads consecutive chunks from `encoded`: the first chunk's length is passed in, and each later
   * length is the code of the char right after the previous chunk. `position` is advanced past
   * that length char at the top of the loop. Each decoded chunk goes into `table` starting at
   * `startIndex`, and the method returns the next free index so that a second segment can continue
   * from it.
   */
  private fun decodeSegment(encoded: String, firstChunkLength: Int, key: Int, table: Array<String?>, startIndex: Int): Int {
    var count = startIndex
    var chunkLength = firstChunkLength
    var position = -1
    while (true) {
      position++
      val chars = encoded.substring(position, position + chunkLength).toCharArray()
      var index = 0
      do {
        // The mask cycles through seven values by position within the chunk and restarts for every
        // chunk, because `index` is reset to 0.
        val mask = when (index % 7) {
          0 -> 49
          1 -> 85
          2 -> 4
          3 -> 2
          4 -> 26
          5 -> 71
          else -> 111
        }
        chars[index] = (chars[index].code xor (key xor mask)).toChar()
        index++
      } while (index < chars.size)
      table[count++] = String(chars).intern()
      position += chunkLength
      if (position >= encoded.length) {
        return count
      }
      chunkLength = encoded[position].code
    }
  }

  // Decodes a table entry on first use and caches the result
  private fun decryptString(selector: Int, seed: Int, key: Int): String {
    // Only the low 16 bits of the mix are kept; for example, if selector xor key were 0x6479, the
    // index would be 0x6479 xor 0x6478 = 1.
    val index = (selector xor key xor 0x6478) and 0xffff
    if (stringCache[index] == null) {
      val chars = stringTable[index]!!.toCharArray()
      // The low byte of the entry's first char selects a base value from this 256-way lookup, and
      // the base is then subtracted from both starting keys.
      val base = when (chars[0].code and 0xff) {
        0 -> 153
        1 -> 74
        2 -> 112
        3 -> 105
        4 -> 120
        5 -> 127
        6 -> 225
        7 -> 77
        8 -> 0
        9 -> 28
        10 -> 97
        11 -> 16
        12 -> 115
        13 -> 102
        14 -> 210
        15 -> 150
        16 -> 2
        17 -> 54
        18 -> 200
        19 -> 248
        20 -> 83
        21 -> 140
        22 -> 203
        23 -> 86
        24 -> 40
        25 -> 188
        26 -> 227
        27 -> 141
        28 -> 232
        29 -> 255
        30 -> 189
        31 -> 193
        32 -> 103
        33 -> 214
        34 -> 173
        35 -> 34
        36 -> 99
        37 -> 161
        38 -> 229
        39 -> 250
        40 -> 152
        41 -> 32
        42 -> 131
        43 -> 206
        44 -> 55
        45 -> 88
        46 -> 23
        47 -> 60
        48 -> 3
        49 -> 27
        50 -> 202
        51 -> 68
        52 -> 45
        53 -> 92
        54 -> 170
        55 -> 238
        56 -> 215
        57 -> 113
        58 -> 194
        59 -> 100
        60 -> 163
        61 -> 159
        62 -> 47
        63 -> 196
        64 -> 81
        65 -> 89
        66 -> 17
        67 -> 246
        68 -> 64
        69 -> 31
        70 -> 66
        71 -> 63
        72 -> 195
        73 -> 69
        74 -> 20
        75 -> 243
        76 -> 241
        77 -> 129
        78 -> 253
        79 -> 213
        80 -> 185
        81 -> 79
        82 -> 160
        83 -> 125
        84 -> 242
        85 -> 176
        86 -> 33
        87 -> 216
        88 -> 62
        89 -> 44
        90 -> 10
        91 -> 245
        92 -> 224
        93 -> 158
        94 -> 220
        95 -> 233
        96 -> 145
        97 -> 12
        98 -> 80
        99 -> 56
        100 -> 122
        101 -> 67
        102 -> 53
        103 -> 98
        104 -> 11
        105 -> 46
        106 -> 82
        107 -> 138
        108 -> 30
        109 -> 244
        110 -> 222
        111 -> 251
        112 -> 166
        113 -> 169
        114 -> 61
        115 -> 162
        116 -> 172
        117 -> 25
        118 -> 205
        119 -> 190
        120 -> 128
        121 -> 70
        122 -> 36
        123 -> 254
        124 -> 84
        125 -> 149
        126 -> 221
        127 -> 228
        128 -> 223
        129 -> 179
        130 -> 35
        131 -> 26
        132 -> 49
        133 -> 165
        134 -> 168
        135 -> 218
        136 -> 101
        137 -> 71
        138 -> 133
        139 -> 104
        140 -> 8
        141 -> 180
        142 -> 207
        143 -> 249
        144 -> 191
        145 -> 217
        146 -> 247
        147 -> 135
        148 -> 192
        149 -> 42
        150 -> 93
        151 -> 208
        152 -> 124
        153 -> 186
        154 -> 4
        155 -> 144
        156 -> 50
        157 -> 239
        158 -> 96
        159 -> 119
        160 -> 167
        161 -> 139
        162 -> 164
        163 -> 171
        164 -> 18
        165 -> 114
        166 -> 21
        167 -> 24
        168 -> 187
        169 -> 41
        170 -> 151
        171 -> 212
        172 -> 57
        173 -> 52
        174 -> 37
        175 -> 78
        176 -> 137
        177 -> 199
        178 -> 252
        179 -> 5
        180 -> 13
        181 -> 183
        182 -> 198
        183 -> 51
        184 -> 156
        185 -> 29
        186 -> 174
        187 -> 107
        188 -> 230
        189 -> 126
        190 -> 116
        191 -> 146
        192 -> 106
        193 -> 147
        194 -> 91
        195 -> 132
        196 -> 175
        197 -> 142
        198 -> 121
        199 -> 178
        200 -> 157
        201 -> 184
        202 -> 204
        203 -> 72
        204 -> 237
        205 -> 43
        206 -> 148
        207 -> 155
        208 -> 59
        209 -> 76
        210 -> 108
        211 -> 231
        212 -> 109
        213 -> 143
        214 -> 7
        215 -> 87
        216 -> 73
        217 -> 58
        218 -> 234
        219 -> 197
        220 -> 65
        221 -> 211
        222 -> 48
        223 -> 1
        224 -> 9
        225 -> 94
        226 -> 38
        227 -> 182
        228 -> 134
        229 -> 136
        230 -> 201
        231 -> 15
        232 -> 240
        233 -> 118
        234 -> 209
        235 -> 177
        236 -> 6
        237 -> 85
        238 -> 22
        239 -> 154
        240 -> 130
        241 -> 226
        242 -> 95
        243 -> 123
        244 -> 181
        245 -> 111
        246 -> 90
        247 -> 235
        248 -> 19
        249 -> 236
        250 -> 219
        251 -> 39
        252 -> 14
        253 -> 117
        254 -> 110
        else -> 75
      }
      // Both starting keys come from `seed xor key`: the even key from its low byte and the odd
      // key from its second byte. Each has `base` subtracted and is wrapped into 0..255; for
      // example, a byte of 10 with a base of 30 gives -20, which becomes 236.
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - base
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - base
      if (oddKey < 0) {
        oddKey += 256
      }
      // Even and odd positions use separate rolling keys. After each char, its key is rotated
      // right by 3 within 8 bits and xored with the char just produced, so each output depends on
      // the previous one of the same parity. For example, a key of 1 becomes 32 (0 from `ushr 3`,
      // 32 from `shl 5`) before the xor.
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // The decoded text is interned and cached, so the decoding runs only once per index and
      // later calls return the cached string.
      stringCache[index] = String(chars).intern()
    }
    return stringCache[index]!!
  }
}
