/*
 * Runs a thin-client session. start passes the URI to the object from E.B.z(), then launches a
 * background write of the session fingerprint. connect stores the user name and enters a retry
 * loop: each attempt is traced as a telemetry span and collects the connection-info flow on the
 * EDT. The title, span names, log messages and fingerprint fallback come from decodeString, which
 * decodes entries of a string table built once in the companion and caches them by index.
 */
package com.jetbrains.thinclient.session

import com.intellij.openapi.application.EDT
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.remoteDev.util.LocalUserSettings
import com.jetbrains.rd.platform.codeWithMe.fingerprint.ClientFingerprint
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.thinclient.connection.ClientSettings
import com.jetbrains.thinclient.connection.ConnectionInfo
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URI
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class ThinClientSession internal constructor(
  private val sessionName: String,
  private val uri: URI
) : SessionContract {

  /**
   * Decoded once at construction, so getTitle returns the cached string without decoding again.
   */
  private val title = decodeString(786420000 - 12055, -786420000 - 2320, 5952038254631L.toInt())

  override fun getTitle(): String {
    return title
  }

  override suspend fun start() {
    // The URI is handed over before the fingerprint job is launched. launch does not wait, so
    // start can return before the fingerprint is written.
    com.intellij.platform.split.connection.z.E.B.z().z(uri)

    com.intellij.platform.split.connection.z.E.B.z().z().launch {
      writeFingerprint(uri)
    }
  }

  suspend fun connect(
    connectionInfoFlow: StateFlow<ConnectionInfo>,
    userName: String
  ): Nothing {
    // Set before tracedConnect runs, so it is already in place for the first attempt.
    LocalUserSettings.userName = userName

    // tracedConnect returns Nothing, so this ends only by an exception, which coroutineScope
    // rethrows to the caller.
    coroutineScope {
      tracedConnect(connectionInfoFlow)
    }
  }

  private suspend fun connectOnEdt(connectionInfoFlow: StateFlow<ConnectionInfo>): Nothing {
    // Collecting a StateFlow never completes normally, so this suspends on the EDT until it is
    // cancelled or throws. The empty collector discards every value.
    withContext(Dispatchers.EDT) {
      connectionInfoFlow.collect { }
    }
  }

  // Reconnects until cancelled; only a failure to fetch the connection info ends the loop.
  private suspend fun tracedConnect(connectionInfoFlow: StateFlow<ConnectionInfo>): Nothing {
    // Shared by every decodeString call in this method; each call mixes it with its own id and
    // salt.
    val seed = 135008969524237L.toInt()

    com.intellij.platform.split.connection.z.E.B.z().Y(true)

    while (true) {
      // Checked at the top of each pass, so a cancelled coroutine stops before another attempt
      // opens a span.
      coroutineContext.ensureActive()
      try {
        val tracer = TelemetryManager.getTracer(RDCT)
        val spanName = decodeString(-967558740 - 7047, -967558740 - -16417, seed)

        // A second span, named by the attempt name plus a suffix, is started and ended at once,
        // before the attempt's own span opens.
        tracer.spanBuilder(spanName + decodeString(-967558740 - 7048, 967558740 - 17383, seed)).startSpan().end()

        val span = tracer.spanBuilder(spanName)
          .startSpan()

        // Cancellation passes through without marking the span failed. Any other throwable sets
        // ERROR before being rethrown, and the finally block ends the span on every exit path.
        try {
          span.makeCurrent().use {
            connectOnEdt(connectionInfoFlow)
          }
        }
        catch (e: CancellationException) {
          throw e
        }
        catch (e: Throwable) {
          span.setStatus(StatusCode.ERROR)
          throw e
        }
        finally {
          span.end()
        }
      }
      catch (e: com.intellij.platform.split.connection.z.Y.f) {
        // This exception type ends the loop: it is logged with its message and rethrown out of
        // connect.
        LOG.info(decodeString(-967558740 - 7043, 967558740 + 2579, seed) + e.message +
                 decodeString(-967558740 - 7044, -967558740 - -15628, seed))
        throw e
      }
      catch (e: com.intellij.platform.split.connection.z.Y.Y) {
        // Logged at info level only; the loop then starts a new attempt.
        LOG.info(decodeString(-967558740 - 7041, -967558740 - 14685, seed) + e.message +
                 decodeString(-967558740 - 7042, -967558740 - 8622, seed))
      }
      catch (e: CancellationException) {
        LOG.info(decodeString(-967558740 - 7039, -967558740 - -1123, seed))
        throw e
      }
      catch (e: Throwable) {
        // Unexpected failures are logged as errors but do not stop the loop, so the next pass
        // starts at once, with no delay between attempts.
        LOG.error(decodeString(-967558740 - 7040, -967558740 - 2104, seed), e)
      }
    }
  }

  private fun writeFingerprint(uri: URI) {
    val fingerprintContent = runCatching {
      ClientSettings.fingerprintData()
    }.getOrElse {
      // Used when fingerprintData throws, so a fingerprint is still written with this fallback
      // content.
      decodeString(1776391710 - 5435, -1776391710 - 13790, 2407700241088L.toInt())
    }

    val clientFingerprint = ClientFingerprint.from(uri, fingerprintContent)
    FingerprintJsonManager().writeSessionFingerprint(clientFingerprint)
  }

  companion object {
    /**
     * Size of both string tables; any index that decodeString computes must fall below it.
     */
    private const val STRING_COUNT = 17

    /**
     * Filled once when the companion initialises; decodedStrings caches the decoded form at the
     * same indexes.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    private val decodedStrings: Array<String?> = arrayOfNulls(STRING_COUNT)

    private val LOG: Logger = Logger.getInstance(Companion::class.java)

    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(STRING_COUNT)
      // The second block is written from the index where the first one stopped, so the two blocks
      // fill consecutive slots.
      val count = unpackBlock("", 8, 117, strings, 0)
      unpackBlock("", 9, 101, strings, count)
      return strings
    }

    // A block is a run of masked chunks; every chunk after the first is preceded by its length.
    private fun unpackBlock(block: String, firstLength: Int, key: Int, strings: Array<String?>, start: Int): Int {
      var count = start
      var position = 0
      var length = firstLength
      while (true) {
        val chars = block.substring(position, position + length).toCharArray()
        for (i in chars.indices) {
          // Each char is XORed with the block key mixed with a mask that cycles every 7 chars.
          // With key 117, char 0 uses 117 xor 105 = 28.
          chars[i] = (chars[i].code xor (key xor chunkMask(i % 7))).toChar()
        }
        strings[count++] = String(chars).intern()
        position += length
        // At the end of the block, the next free index is returned. Otherwise the next char gives
        // the following chunk's length and is skipped.
        if (position >= block.length) {
          return count
        }
        length = block[position].code
        position++
      }
    }

    /**
     * Slot is i % 7, so only 0 to 6 occur, and slot 6 falls to the else branch.
     */
    private fun chunkMask(slot: Int): Int = when (slot) {
      0 -> 105
      1 -> 1
      2 -> 27
      3 -> 119
      4 -> 101
      5 -> 72
      else -> 16
    }

    // Decodes a packed string once and caches it; the first char selects the shift of both key streams.
    private fun decodeString(id: Int, salt: Int, seed: Int): String {
      // Only the low 16 bits select the slot, so the same id and seed map to the same slot on
      // every call.
      val index = (id xor seed xor 0xffff9a2c.toInt()) and 0xffff
      // A cache hit skips decoding, so salt only matters on the first call for an index.
      decodedStrings[index]?.let { return it }

      val chars = encodedStrings[index]!!.toCharArray()
      val shift = decodeShift(chars[0].code and 0xff)
      val mixed = salt xor seed
      // The low byte of salt xor seed keys even positions and the next byte keys odd positions;
      // each is lowered by shift and wrapped into 0..255. For mixed = 0x1234 and shift 5, evenKey
      // is 0x34 - 5 = 47 and oddKey is 0x12 - 5 = 13. A low byte of 3 gives 3 - 5 + 256 = 254.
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
          // The key is rotated right by 3 within 8 bits and XORed with the char just decoded, so
          // each key depends on all earlier decoded chars of its parity. From 47, the rotation
          // gives 229 before the XOR.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }

      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }

    /**
     * The selector is masked to 0..255, so only 255 reaches the else branch and yields 241.
     */
    private fun decodeShift(selector: Int): Int = when (selector) {
      0 -> 64; 1 -> 5; 2 -> 141; 3 -> 139; 4 -> 15; 5 -> 134; 6 -> 93; 7 -> 188
      8 -> 189; 9 -> 184; 10 -> 209; 11 -> 12; 12 -> 171; 13 -> 92; 14 -> 105; 15 -> 221
      16 -> 55; 17 -> 151; 18 -> 232; 19 -> 101; 20 -> 98; 21 -> 153; 22 -> 205; 23 -> 14
      24 -> 50; 25 -> 137; 26 -> 154; 27 -> 176; 28 -> 235; 29 -> 8; 30 -> 23; 31 -> 102
      32 -> 74; 33 -> 85; 34 -> 110; 35 -> 143; 36 -> 52; 37 -> 126; 38 -> 229; 39 -> 180
      40 -> 87; 41 -> 254; 42 -> 40; 43 -> 4; 44 -> 200; 45 -> 66; 46 -> 82; 47 -> 227
      48 -> 0; 49 -> 116; 50 -> 242; 51 -> 49; 52 -> 197; 53 -> 213; 54 -> 7; 55 -> 77
      56 -> 220; 57 -> 167; 58 -> 112; 59 -> 178; 60 -> 108; 61 -> 76; 62 -> 225; 63 -> 216
      64 -> 158; 65 -> 150; 66 -> 212; 67 -> 252; 68 -> 25; 69 -> 246; 70 -> 145; 71 -> 217
      72 -> 152; 73 -> 133; 74 -> 192; 75 -> 236; 76 -> 13; 77 -> 27; 78 -> 117; 79 -> 215
      80 -> 119; 81 -> 2; 82 -> 237; 83 -> 207; 84 -> 86; 85 -> 130; 86 -> 230; 87 -> 89
      88 -> 17; 89 -> 157; 90 -> 164; 91 -> 81; 92 -> 228; 93 -> 163; 94 -> 44; 95 -> 131
      96 -> 51; 97 -> 75; 98 -> 6; 99 -> 63; 100 -> 41; 101 -> 155; 102 -> 72; 103 -> 239
      104 -> 173; 105 -> 9; 106 -> 250; 107 -> 185; 108 -> 140; 109 -> 174; 110 -> 62; 111 -> 135
      112 -> 251; 113 -> 245; 114 -> 159; 115 -> 214; 116 -> 179; 117 -> 186; 118 -> 248; 119 -> 115
      120 -> 37; 121 -> 231; 122 -> 202; 123 -> 24; 124 -> 132; 125 -> 129; 126 -> 138; 127 -> 56
      128 -> 90; 129 -> 144; 130 -> 194; 131 -> 196; 132 -> 162; 133 -> 247; 134 -> 203; 135 -> 170
      136 -> 172; 137 -> 175; 138 -> 253; 139 -> 190; 140 -> 97; 141 -> 53; 142 -> 160; 143 -> 211
      144 -> 61; 145 -> 11; 146 -> 47; 147 -> 113; 148 -> 42; 149 -> 125; 150 -> 249; 151 -> 182
      152 -> 103; 153 -> 88; 154 -> 146; 155 -> 148; 156 -> 142; 157 -> 48; 158 -> 226; 159 -> 177
      160 -> 168; 161 -> 20; 162 -> 65; 163 -> 80; 164 -> 161; 165 -> 183; 166 -> 68; 167 -> 206
      168 -> 67; 169 -> 45; 170 -> 210; 171 -> 166; 172 -> 191; 173 -> 16; 174 -> 73; 175 -> 208
      176 -> 238; 177 -> 10; 178 -> 22; 179 -> 54; 180 -> 38; 181 -> 100; 182 -> 39; 183 -> 136
      184 -> 198; 185 -> 127; 186 -> 187; 187 -> 1; 188 -> 19; 189 -> 30; 190 -> 118; 191 -> 46
      192 -> 32; 193 -> 149; 194 -> 34; 195 -> 156; 196 -> 83; 197 -> 3; 198 -> 70; 199 -> 114
      200 -> 199; 201 -> 29; 202 -> 233; 203 -> 58; 204 -> 106; 205 -> 69; 206 -> 95; 207 -> 193
      208 -> 222; 209 -> 109; 210 -> 120; 211 -> 121; 212 -> 240; 213 -> 201; 214 -> 165; 215 -> 43
      216 -> 79; 217 -> 195; 218 -> 147; 219 -> 218; 220 -> 111; 221 -> 99; 222 -> 84; 223 -> 243
      224 -> 224; 225 -> 26; 226 -> 204; 227 -> 104; 228 -> 60; 229 -> 21; 230 -> 128; 231 -> 244
      232 -> 234; 233 -> 28; 234 -> 31; 235 -> 36; 236 -> 94; 237 -> 107; 238 -> 57; 239 -> 123
      240 -> 255; 241 -> 169; 242 -> 181; 243 -> 18; 244 -> 219; 245 -> 78; 246 -> 59; 247 -> 35
      248 -> 96; 249 -> 122; 250 -> 223; 251 -> 124; 252 -> 91; 253 -> 33; 254 -> 71
      else -> 241
    }
  }
}
