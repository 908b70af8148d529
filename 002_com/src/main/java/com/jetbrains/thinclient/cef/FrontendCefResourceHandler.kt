/*
 * Serves one JCEF resource request by relaying it over an rd model and streaming the reply back
 * into the browser. processRequest starts a resourceRequest task and stores the returned response
 * model, after which CEF calls getResponseHeaders to copy status and headers. CEF then calls
 * readResponse repeatedly, which drains a reusable byte buffer and refills it one nextDataChunk
 * task at a time until a short chunk marks the end. All tasks are bound to one lifetime that
 * cancel() terminates, and their results arrive on the supplied scheduler before CEF is resumed
 * through its callback.
 */
package com.jetbrains.thinclient.cef

import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.ide.model.RdCefBrowser
import com.jetbrains.rd.ide.model.RdCefFrame
import com.jetbrains.rd.ide.model.RdCefResourceRequest
import com.jetbrains.rd.ide.model.RdCefResponse
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.string.printToString
import org.cef.callback.CefCallback
import org.cef.handler.CefLoadHandler
import org.cef.handler.CefResourceHandler
import org.cef.misc.IntRef
import org.cef.misc.StringRef
import org.cef.network.CefRequest
import org.cef.network.CefResponse
import java.nio.ByteBuffer

/**
 * One instance handles a single request; browserId and requestId only label debug output, while
 * frame is forwarded with the request.
 */
class FrontendCefResourceHandler(
  private val browserId: Int,
  private val model: RdCefBrowser,
  private val frame: RdCefFrame?,
  private val requestId: Long,
  private val callbackScheduler: IScheduler
) : CefResourceHandler {
  /**
   * Shared by the resourceRequest task and every nextDataChunk task, so terminating it in cancel()
   * ends whichever one is still running.
   */
  private val lifetime = LifetimeDefinition()
  /**
   * Set only in the success branch of processRequest; getResponseHeaders and readResponse read it,
   * so CEF must not call them unless callback.Continue() was called first.
   */
  private lateinit var responseModel: RdCefResponse

  /**
   * Registry.intValue is given a default of 16 and a range of 1 to 1024, so the buffer holds 16 ×
   * 1024 = 16384 bytes by default and at most 1024 × 1024.
   */
  private val packetSize = Registry.intValue(decodeString(188347590 + (-5376).toChar().code, -188347590 + -(-24576).toChar().code, 75483861819890L.toInt()), 16, 1, 1024) * 1024
  /**
   * flip() on a fresh buffer sets limit and position to 0, so remaining() is 0 and the first
   * readResponse call goes straight to fetching a chunk.
   */
  private val buffer = ByteBuffer.allocate(packetSize).flip()
  /**
   * Set after each chunk arrives; once true, an empty buffer means the body is finished instead of
   * a cue to fetch more.
   */
  private var eof = false

  /**
   * Returning true tells CEF the request is taken and the answer will come later through callback,
   * not within this call.
   */
  override fun processRequest(request: CefRequest, callback: CefCallback): Boolean {
    log { decodeString(-799133790 - -(-30812).toChar().code, -799133790 - -(-17408).toChar().code, 55483186628960L.toInt()) + request }

    val cefRequest = RdCefResourceRequest(request.toModel(), frame)
    // The reply runs on callbackScheduler; each of the three outcomes resumes or cancels the CEF
    // callback exactly once.
    model.resourceRequest.startAndAdviseOn(lifetime, callbackScheduler, cefRequest) { result ->
      when (result) {
        is RdTaskResult.Success -> {
          responseModel = result.value
          log { decodeString(-1450158480 - 27791, 1450158480 + (-19456).toChar().code, 139609362143173L.toInt()) + responseModel.printToString() }
          // A negative status in the model cancels the request, so getResponseHeaders is never
          // reached for it.
          if (responseModel.status < 0)
            callback.cancel()
          else
            callback.Continue()
        }
        is RdTaskResult.Cancelled -> {
          log { decodeString(714724710 + 23533, -714724710 - 31411, 15147634904950L.toInt()) }
          callback.cancel()
        }
        is RdTaskResult.Fault -> {
          log { decodeString(-1677564930 - -2649, 1677564930 - 5755, 118409630945397L.toInt()) }
          callback.cancel()
        }
      }
    }
    // True is returned even though the task may still fail; failure is reported later through
    // callback.cancel().
    return true
  }

  /**
   * Copies every field of the stored response model into CEF's response object and out-parameters.
   */
  override fun getResponseHeaders(response: CefResponse, responseLengthRef: IntRef, redirectUrlRef: StringRef) {
    log { decodeString(-1317122430 + -(-2064).toChar().code, -1317253500 - -(-3127).toChar().code, 127926918097073L.toInt()) }
    // The model's numeric error code is mapped back to CEF's ErrorCode enum.
    response.error = CefLoadHandler.ErrorCode.findByCode(responseModel.errorCode)
    response.status = responseModel.status
    response.statusText = responseModel.statusText
    response.mimeType = responseModel.mimeType
    // associate keeps the last value for a repeated header name, so duplicate headers collapse to
    // one entry.
    response.setHeaderMap(responseModel.headers.associate { it.name to it.value })
    // The length comes from the model unchanged; readResponse does not check it against the bytes
    // it actually streams.
    responseLengthRef.set(responseModel.length)
    redirectUrlRef.set(responseModel.redirectUrl)
  }

  /**
   * Each call either serves bytes already buffered or starts an asynchronous fetch of the next
   * chunk.
   */
  override fun readResponse(dataOut: ByteArray, bytesToRead: Int, bytesRead: IntRef, callback: CefCallback): Boolean {
    val remaining = buffer.remaining()
    if (remaining > 0) {
      // Copies no more than CEF asked for. For example, with 16384 bytes buffered and bytesToRead
      // 4096, 4096 are copied and 12288 stay for the next call.
      val size = bytesToRead.coerceAtMost(remaining)
      buffer.get(dataOut, 0, size)
      bytesRead.set(size)
      log { decodeString(879479700 - 8921, 879479700 + 12513, 2473021691547L.toInt()) + size + decodeString(879479700 - 8922, 879479700 - 17523, 2473021691547L.toInt()) }
      return true
    }

    // Zero bytes read plus a true return means the data is pending and the callback will signal
    // it; plus false, it means the body is finished.
    bytesRead.set(0)
    if (eof) {
      log { decodeString(-1130609820 - 1936, 1130609820 + 14980, 123962476709370L.toInt()) }
      return false
    }

    // Resets position to 0 and limit to capacity so the incoming chunk is written from the start,
    // dropping any stale marks.
    buffer.clear()

    log { decodeString(-1073201160 - 14798, -1073201160 - 12132, 50153406330885L.toInt()) }
    // Asks for at most capacity bytes, so a reply that keeps that bound fits the buffer in one
    // put.
    responseModel.nextDataChunk.startAndAdviseOn(lifetime, callbackScheduler, buffer.capacity()) { result ->
      when (result) {
        is RdTaskResult.Success -> {
          buffer.put(result.value)
          // A chunk that leaves space means the sender had less than requested, which is taken as
          // the end. For example, 5000 bytes into 16384 leaves 11384, so eof becomes true; a full
          // 16384-byte chunk keeps eof false, and the next fetch decides.
          eof = buffer.hasRemaining()
          // Switches from writing to reading, setting the limit to the bytes just stored so the
          // next readResponse call serves them.
          buffer.flip()
          log { decodeString(1277932500 + 19108, -1277932500 - 12798, 76242981486677L.toInt()) + eof }
          // Resumes CEF, which calls readResponse again and now finds data in the buffer.
          callback.Continue()
        }
        is RdTaskResult.Cancelled -> {
          log { decodeString(-1428794070 + -(-24253).toChar().code, 1428794070 + (-11323).toChar().code, 94804241960397L.toInt()) }
          callback.cancel()
        }
        is RdTaskResult.Fault -> {
          log { decodeString(169473510 - (-5915).toChar().code, -169473510 - -(-26502).toChar().code, 82437432865578L.toInt()) }
          callback.cancel()
        }
      }
    }

    // The fetch is still pending; bytesRead was set to 0 above.
    return true
  }

  /**
   * Called by CEF when it abandons the request, whether or not a task is still outstanding.
   */
  override fun cancel() {
    log { decodeString(-1737070710 - 18619, 1737070710 + 4960, 82718512242919L.toInt()) }
    // Terminating the shared lifetime tears down the pending request or chunk task, so no later
    // callback is driven for it.
    lifetime.terminate()
  }

  /**
   * The message lambda runs only when debug logging is on, so costly strings such as printToString
   * are not built otherwise; each line is prefixed with browserId and requestId.
   */
  private fun log(message: () -> String) {
    if (LOG.isDebugEnabled)
      LOG.debug(decodeString(545775480 - 31947, 545775480 - (-28126).toChar().code, 20791390936214L.toInt()) + browserId + decodeString(545775480 - 31946, -545775480 - -28173, 20791390936214L.toInt()) + requestId + decodeString(545775480 - 31945, 545775480 - (-31659).toChar().code, 20791390936214L.toInt()) + message())
  }

  companion object {
    private lateinit var encryptedStrings: Array<String?>
    private lateinit var decodedStrings: Array<String?>

    // Unpacks the two length-prefixed string tables; each chunk is XOR-masked with its table's key.
    init {
      // Holds both tables in one array of 31 slots; decodeString looks entries up by index into
      // it.
      val strings = arrayOfNulls<String>(31)
      var count = 0
      var data = ""
      var length = data.length
      // The first chunk's length is fixed; each later length is read from the char that precedes
      // its chunk.
      var chunkLength = 5
      var offset = -1
      // Every char in a chunk is XORed with key combined with one of seven masks chosen by its
      // position modulo 7.
      var key = 99
      var secondTable = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var idx = 0
        do {
          val mask = when (idx % 7) {
            0 -> 13
            1 -> 33
            2 -> 79
            3 -> 82
            4 -> 57
            5 -> 37
            else -> 127
          }
          chars[idx] = (chars[idx].code xor (key xor mask)).toChar()
          idx++
        } while (idx < chars.size)
        // Entries are interned, so equal results share one String instance.
        strings[count++] = String(chars).intern()
        offset += chunkLength
        // The char after a chunk gives the next chunk's length; the loop stops only when the
        // offset passes the end of the data.
        if (offset < length) {
          chunkLength = data[offset].code
          continue
        }
        // After the first table ends, the loop restarts once on the second table with its own
        // first length of 19 and key of 4, then exits.
        if (secondTable) break
        secondTable = true
        data = ""
        length = data.length
        chunkLength = 19
        offset = -1
        key = 4
      }
      encryptedStrings = strings
      // A lazily filled cache parallel to encryptedStrings, so each entry is decoded at most once.
      decodedStrings = arrayOfNulls(31)
    }

    // Decodes the table entry selected by key1 and key3 and caches the result.
    private fun decodeString(key1: Int, key2: Int, key3: Int): String {
      // Only the low 16 bits are kept, and the result must fall below 31 to address a table slot.
      val index = (key1 xor key3 xor 0xfffffe36.toInt()) and 0xffff
      // Decoding runs only on the first request for an index; later calls return the cached
      // string.
      if (decodedStrings[index] == null) {
        var ch = 0
        val decodingArray = encryptedStrings[index]!!.toCharArray()
        // The low byte of the entry's first char picks a seed value from a fixed 256-case table
        // that offsets both running masks below.
        when (decodingArray.get(0).code and 0xff) {
          0 -> ch = 254
          1 -> ch = 111
          2 -> ch = 230
          3 -> ch = 167
          4 -> ch = 48
          5 -> ch = 44
          6 -> ch = 204
          7 -> ch = 88
          8 -> ch = 239
          9 -> ch = 245
          10 -> ch = 149
          11 -> ch = 182
          12 -> ch = 29
          13 -> ch = 224
          14 -> ch = 89
          15 -> ch = 176
          16 -> ch = 133
          17 -> ch = 205
          18 -> ch = 79
          19 -> ch = 214
          20 -> ch = 98
          21 -> ch = 244
          22 -> ch = 37
          23 -> ch = 70
          24 -> ch = 43
          25 -> ch = 14
          26 -> ch = 130
          27 -> ch = 218
          28 -> ch = 238
          29 -> ch = 222
          30 -> ch = 16
          31 -> ch = 36
          32 -> ch = 246
          33 -> ch = 35
          34 -> ch = 189
          35 -> ch = 5
          36 -> ch = 142
          37 -> ch = 196
          38 -> ch = 175
          39 -> ch = 11
          40 -> ch = 53
          41 -> ch = 9
          42 -> ch = 10
          43 -> ch = 94
          44 -> ch = 114
          45 -> ch = 68
          46 -> ch = 229
          47 -> ch = 138
          48 -> ch = 106
          49 -> ch = 39
          50 -> ch = 38
          51 -> ch = 73
          52 -> ch = 184
          53 -> ch = 194
          54 -> ch = 1
          55 -> ch = 110
          56 -> ch = 170
          57 -> ch = 32
          58 -> ch = 27
          59 -> ch = 126
          60 -> ch = 125
          61 -> ch = 64
          62 -> ch = 241
          63 -> ch = 74
          64 -> ch = 187
          65 -> ch = 173
          66 -> ch = 17
          67 -> ch = 80
          68 -> ch = 81
          69 -> ch = 59
          70 -> ch = 193
          71 -> ch = 117
          72 -> ch = 46
          73 -> ch = 235
          74 -> ch = 164
          75 -> ch = 123
          76 -> ch = 83
          77 -> ch = 168
          78 -> ch = 131
          79 -> ch = 62
          80 -> ch = 195
          81 -> ch = 26
          82 -> ch = 206
          83 -> ch = 52
          84 -> ch = 77
          85 -> ch = 23
          86 -> ch = 24
          87 -> ch = 228
          88 -> ch = 248
          89 -> ch = 141
          90 -> ch = 223
          91 -> ch = 40
          92 -> ch = 227
          93 -> ch = 61
          94 -> ch = 177
          95 -> ch = 161
          96 -> ch = 34
          97 -> ch = 103
          98 -> ch = 169
          99 -> ch = 183
          100 -> ch = 240
          101 -> ch = 82
          102 -> ch = 159
          103 -> ch = 174
          104 -> ch = 93
          105 -> ch = 0
          106 -> ch = 201
          107 -> ch = 221
          108 -> ch = 178
          109 -> ch = 33
          110 -> ch = 171
          111 -> ch = 41
          112 -> ch = 158
          113 -> ch = 135
          114 -> ch = 166
          115 -> ch = 101
          116 -> ch = 8
          117 -> ch = 28
          118 -> ch = 120
          119 -> ch = 226
          120 -> ch = 209
          121 -> ch = 113
          122 -> ch = 75
          123 -> ch = 253
          124 -> ch = 78
          125 -> ch = 199
          126 -> ch = 185
          127 -> ch = 100
          128 -> ch = 102
          129 -> ch = 2
          130 -> ch = 20
          131 -> ch = 95
          132 -> ch = 124
          133 -> ch = 47
          134 -> ch = 127
          135 -> ch = 236
          136 -> ch = 30
          137 -> ch = 225
          138 -> ch = 252
          139 -> ch = 132
          140 -> ch = 122
          141 -> ch = 165
          142 -> ch = 163
          143 -> ch = 191
          144 -> ch = 203
          145 -> ch = 12
          146 -> ch = 155
          147 -> ch = 212
          148 -> ch = 18
          149 -> ch = 243
          150 -> ch = 233
          151 -> ch = 215
          152 -> ch = 109
          153 -> ch = 87
          154 -> ch = 21
          155 -> ch = 143
          156 -> ch = 97
          157 -> ch = 148
          158 -> ch = 6
          159 -> ch = 153
          160 -> ch = 58
          161 -> ch = 69
          162 -> ch = 202
          163 -> ch = 152
          164 -> ch = 49
          165 -> ch = 57
          166 -> ch = 19
          167 -> ch = 4
          168 -> ch = 54
          169 -> ch = 86
          170 -> ch = 231
          171 -> ch = 146
          172 -> ch = 232
          173 -> ch = 144
          174 -> ch = 147
          175 -> ch = 190
          176 -> ch = 207
          177 -> ch = 157
          178 -> ch = 85
          179 -> ch = 25
          180 -> ch = 22
          181 -> ch = 251
          182 -> ch = 56
          183 -> ch = 76
          184 -> ch = 151
          185 -> ch = 197
          186 -> ch = 31
          187 -> ch = 84
          188 -> ch = 104
          189 -> ch = 134
          190 -> ch = 179
          191 -> ch = 3
          192 -> ch = 162
          193 -> ch = 13
          194 -> ch = 208
          195 -> ch = 247
          196 -> ch = 91
          197 -> ch = 172
          198 -> ch = 219
          199 -> ch = 255
          200 -> ch = 150
          201 -> ch = 145
          202 -> ch = 63
          203 -> ch = 216
          204 -> ch = 119
          205 -> ch = 192
          206 -> ch = 116
          207 -> ch = 249
          208 -> ch = 237
          209 -> ch = 112
          210 -> ch = 121
          211 -> ch = 188
          212 -> ch = 42
          213 -> ch = 250
          214 -> ch = 15
          215 -> ch = 115
          216 -> ch = 72
          217 -> ch = 55
          218 -> ch = 210
          219 -> ch = 139
          220 -> ch = 156
          221 -> ch = 180
          222 -> ch = 105
          223 -> ch = 211
          224 -> ch = 154
          225 -> ch = 65
          226 -> ch = 118
          227 -> ch = 181
          228 -> ch = 92
          229 -> ch = 99
          230 -> ch = 67
          231 -> ch = 186
          232 -> ch = 96
          233 -> ch = 45
          234 -> ch = 50
          235 -> ch = 107
          236 -> ch = 129
          237 -> ch = 242
          238 -> ch = 234
          239 -> ch = 200
          240 -> ch = 90
          241 -> ch = 160
          242 -> ch = 220
          243 -> ch = 51
          244 -> ch = 136
          245 -> ch = 7
          246 -> ch = 198
          247 -> ch = 213
          248 -> ch = 140
          249 -> ch = 71
          250 -> ch = 66
          251 -> ch = 217
          252 -> ch = 108
          253 -> ch = 60
          254 -> ch = 128
          else -> ch = 137
        }
        // Only key2 and key3 feed the masks; key1 affects nothing but the index.
        val xor = key2 xor key3
        // Subtraction wraps into 0 to 255. For example, a low byte of 10 and a seed of 20 give -10
        // + 256 = 246.
        var temp1 = (xor and 0xff) - ch
        if (temp1 < 0) temp1 += 256
        var temp2 = ((xor and 0xffff) ushr 8) - ch
        if (temp2 < 0) temp2 += 256
        // Chars at even positions use temp1 and chars at odd positions use temp2, so the two masks
        // evolve independently.
        for (idx in decodingArray.indices) {
          if (idx % 2 == 0) {
            decodingArray[idx] = (decodingArray[idx].code xor temp1).toChar()
            // Rotates the 8-bit mask right by 3, for example 0x01 becomes 0x20, then mixes in the
            // char just decoded, so each mask depends on the earlier output at the same parity.
            temp1 = ((temp1 ushr 3) or (temp1 shl 5)) and 0xff
            temp1 = (temp1 xor decodingArray[idx].code) and 0xff
          } else {
            decodingArray[idx] = (decodingArray[idx].code xor temp2).toChar()
            temp2 = ((temp2 ushr 3) or (temp2 shl 5)) and 0xff
            temp2 = (temp2 xor decodingArray[idx].code) and 0xff
          }
        }
        // The decoded string is interned and cached, so decoding never repeats for this index.
        decodedStrings[index] = String(decodingArray).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
