/*
 * Runs one connection's forwarding loop. It reads frames from a FrameConnection and hands each one
 * to sendFrame until the coroutine scope stops, the channel closes or readFrame returns null.
 * Expected shutdown exceptions are only logged, while other failures may be logged as errors and
 * passed to sendError. On every exit path, the channel, the frame channel and the error channel
 * are then closed in that order. Log texts come from a companion table of encoded strings, which
 * decrypt decodes on first use and caches.
 */
package com.intellij.platform.split.connection.tlschannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import tlschannel.NeedsReadException
import java.io.IOException
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException

/**
 * Holds no state of its own: everything it reads, sends, logs and closes belongs to the wrapped
 * FrameConnection.
 */
internal class ReconnectLoop(private val frameConnection: FrameConnection) {
  suspend fun run(scope: CoroutineScope) {
    // Converting to Int keeps only the low 32 bits of STRING_KEY, and every decrypt call in run
    // passes this same key.
    val key = STRING_KEY.toInt()
    frameConnection.log.info(frameConnection.name + decrypt(-872720855, -872712610, key))
    try {
      // The scope is checked once before each read, so cancellation that arrives during readFrame
      // is seen here only after it returns, unless the read throws.
      while (scope.isActive) {
        if (!frameConnection.channel.isOpen) {
          break
        }

        val frame = frameConnection.readFrame()
        // A null frame is treated as end of stream and ends the loop normally, so no error is
        // sent.
        if (frame == null) {
          frameConnection.log.info(frameConnection.name + decrypt(-872720856, 872740282, key))
          break
        }

        frameConnection.sendFrame(frame)
      }
    }
    catch (ignored: CancellationException) {
      // Coroutine cancellation lands here, because kotlinx.coroutines uses this
      // java.util.concurrent type on the JVM, and it is only logged.
      frameConnection.log.info(frameConnection.name + decrypt(-872720853, 872741876, key))
    }
    catch (ignored: ClosedByInterruptException) {
      // This catch must stay above ClosedChannelException, because ClosedByInterruptException is
      // its subclass and would otherwise be caught there.
      frameConnection.log.info(frameConnection.name + decrypt(-872720854, 872739599, key))
    }
    catch (ignored: InterruptedException) {
      frameConnection.log.info(frameConnection.name + decrypt(-872720851, -872733494, key))
    }
    catch (ignored: ClosedChannelException) {
      frameConnection.log.info(frameConnection.name + decrypt(-872720852, 872727862, key))
    }
    catch (ignored: NeedsReadException) {
      frameConnection.log.info(frameConnection.name + decrypt(-872720849, -872740407, key))
    }
    catch (e: Throwable) {
      // Every other throwable is logged with its message first, before run decides whether to
      // report it.
      frameConnection.log.info(frameConnection.name + decrypt(-872720850, -872715185, key) + e.message)

      // errors without a message are not reported
      val contains = e.message?.contains(decrypt(-872720863, -872731402, key)) ?: true
      if (!contains) {
        // An IOException skips the error-level log with its stack trace but still reaches
        // sendError below.
        if (e !is IOException) {
          frameConnection.log.error(frameConnection.name + decrypt(-872720864, 872716028, key) + e.message, e)
        }

        frameConnection.log.info(frameConnection.name + decrypt(-872720861, 872726150, key) + e.message)
        // This runs before errorChannel is closed further down, so the error can still be
        // delivered.
        frameConnection.sendError(e)
      }
    }

    // Each close sits in its own try with an empty catch, so a failure closing one channel never
    // stops the later ones from closing.
    try {
      // The hash code and open state are read before close, so the log shows the channel as the
      // loop left it.
      val channelHashCode = frameConnection.channel.hashCode()
      val channelValue = frameConnection.channel.isOpen
      frameConnection.log.info(frameConnection.name + decrypt(-872720862, 872730928, key) + channelHashCode +
                               decrypt(-872720859, 872715748, key) + channelValue)
      frameConnection.channel.close()
    }
    catch (ignored: Throwable) {
    }

    try {
      frameConnection.log.info(frameConnection.name + decrypt(-872720860, -872716309, key))
      frameConnection.frameChannel.close()
    }
    catch (ignored: Throwable) {
    }

    try {
      frameConnection.log.info(frameConnection.name + decrypt(-872720857, -872741721, key))
      frameConnection.errorChannel.close()
    }
    catch (ignored: Throwable) {
    }
  }

  private companion object {
    private const val STRING_KEY = 45046489720163L

    /**
     * Filled once in init and indexed by decrypt, while decryptedStrings caches decoded values in
     * 16 matching slots.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      val strings = arrayOfNulls<String>(16)
      // The first unpack returns the next free slot, and the second call starts writing there, so
      // both blocks share one array.
      val count = unpack("", '+'.code, 65, strings, 0)
      unpack("", '3'.code, 58, strings, count)
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(16)
    }

    // Splits a length-prefixed block into entries and applies the first masking layer.
    private fun unpack(data: String, firstLength: Int, base: Int, into: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var pos = 0
      while (true) {
        // The first entry's length comes from firstLength, and each later length comes from a
        // prefix char.
        val chars = data.substring(pos, pos + length).toCharArray()
        var j = 0
        do {
          // Each char is XORed with base XOR a salt that repeats every 7 positions, so for example
          // j = 9 uses saltAt(2) = 27.
          chars[j] = (chars[j].code xor (base xor saltAt(j))).toChar()
          j++
        }
        while (j < chars.size)
        into[count++] = String(chars).intern()
        pos += length
        // Returns the next free slot once pos reaches the end of data.
        if (pos >= data.length) {
          return count
        }
        // The char after an entry holds the next entry's length, and the following pos++ steps
        // past it.
        length = data[pos].code
        pos++
      }
    }

    private fun saltAt(position: Int): Int = when (position % 7) {
      0 -> 58
      1 -> 110
      2 -> 27
      3 -> 78
      4 -> 126
      5 -> 73
      else -> 56
    }

    // Decodes an obfuscated string constant and caches the result.
    private fun decrypt(id: Int, seed: Int, key: Int): String {
      // The low 16 bits of id XOR key XOR a fixed mask select the slot, so each id maps to one
      // cached string.
      val index = (id xor key xor 0xfffff34a.toInt()) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The low byte of the first encoded char selects an offset, which is subtracted from both
        // starting keys.
        val offset = offsetFor(chars[0].code and 0xff)
        val mixed = seed xor key
        // Even positions start from the low byte of seed XOR key and odd positions from the next
        // byte. For example, a low byte of 10 with an offset of 25 gives -15, which wraps to 241.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // The key rotates right by 3 within 8 bits and is XORed with the decoded char, so each
            // char depends on earlier chars of its parity; for example, key 1 rotates to 32.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            // Odd positions repeat the same steps with their own key.
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }

    /**
     * Callers mask the input to 0..255, so the else branch covers only 255.
     */
    private fun offsetFor(first: Int): Int = when (first) {
      0 -> 70; 1 -> 25; 2 -> 117; 3 -> 9; 4 -> 134; 5 -> 88; 6 -> 209; 7 -> 116
      8 -> 96; 9 -> 104; 10 -> 223; 11 -> 135; 12 -> 97; 13 -> 133; 14 -> 150; 15 -> 122
      16 -> 221; 17 -> 47; 18 -> 20; 19 -> 250; 20 -> 158; 21 -> 140; 22 -> 174; 23 -> 46
      24 -> 76; 25 -> 127; 26 -> 69; 27 -> 92; 28 -> 173; 29 -> 0; 30 -> 99; 31 -> 241
      32 -> 171; 33 -> 243; 34 -> 192; 35 -> 181; 36 -> 131; 37 -> 81; 38 -> 49; 39 -> 253
      40 -> 3; 41 -> 100; 42 -> 26; 43 -> 249; 44 -> 62; 45 -> 19; 46 -> 77; 47 -> 67
      48 -> 93; 49 -> 36; 50 -> 151; 51 -> 124; 52 -> 142; 53 -> 179; 54 -> 184; 55 -> 141
      56 -> 130; 57 -> 202; 58 -> 207; 59 -> 57; 60 -> 68; 61 -> 138; 62 -> 255; 63 -> 228
      64 -> 84; 65 -> 79; 66 -> 220; 67 -> 165; 68 -> 119; 69 -> 2; 70 -> 73; 71 -> 87
      72 -> 98; 73 -> 33; 74 -> 23; 75 -> 169; 76 -> 16; 77 -> 185; 78 -> 60; 79 -> 232
      80 -> 198; 81 -> 147; 82 -> 237; 83 -> 242; 84 -> 120; 85 -> 90; 86 -> 224; 87 -> 216
      88 -> 5; 89 -> 230; 90 -> 176; 91 -> 157; 92 -> 74; 93 -> 34; 94 -> 121; 95 -> 94
      96 -> 217; 97 -> 13; 98 -> 162; 99 -> 80; 100 -> 83; 101 -> 212; 102 -> 109; 103 -> 102
      104 -> 218; 105 -> 156; 106 -> 201; 107 -> 213; 108 -> 32; 109 -> 214; 110 -> 227; 111 -> 89
      112 -> 197; 113 -> 205; 114 -> 247; 115 -> 56; 116 -> 53; 117 -> 178; 118 -> 27; 119 -> 113
      120 -> 8; 121 -> 6; 122 -> 18; 123 -> 153; 124 -> 114; 125 -> 248; 126 -> 159; 127 -> 105
      128 -> 231; 129 -> 41; 130 -> 154; 131 -> 118; 132 -> 155; 133 -> 15; 134 -> 21; 135 -> 7
      136 -> 225; 137 -> 193; 138 -> 208; 139 -> 106; 140 -> 48; 141 -> 194; 142 -> 111; 143 -> 203
      144 -> 204; 145 -> 143; 146 -> 39; 147 -> 115; 148 -> 37; 149 -> 236; 150 -> 240; 151 -> 219
      152 -> 206; 153 -> 108; 154 -> 254; 155 -> 12; 156 -> 91; 157 -> 186; 158 -> 183; 159 -> 54
      160 -> 244; 161 -> 31; 162 -> 61; 163 -> 149; 164 -> 44; 165 -> 144; 166 -> 112; 167 -> 128
      168 -> 170; 169 -> 103; 170 -> 24; 171 -> 66; 172 -> 189; 173 -> 126; 174 -> 177; 175 -> 137
      176 -> 30; 177 -> 164; 178 -> 72; 179 -> 145; 180 -> 245; 181 -> 152; 182 -> 148; 183 -> 163
      184 -> 38; 185 -> 222; 186 -> 29; 187 -> 82; 188 -> 107; 189 -> 65; 190 -> 234; 191 -> 64
      192 -> 175; 193 -> 190; 194 -> 211; 195 -> 14; 196 -> 180; 197 -> 40; 198 -> 71; 199 -> 229
      200 -> 226; 201 -> 129; 202 -> 35; 203 -> 17; 204 -> 239; 205 -> 132; 206 -> 86; 207 -> 125
      208 -> 246; 209 -> 199; 210 -> 238; 211 -> 50; 212 -> 200; 213 -> 10; 214 -> 85; 215 -> 235
      216 -> 58; 217 -> 167; 218 -> 168; 219 -> 43; 220 -> 52; 221 -> 63; 222 -> 172; 223 -> 195
      224 -> 182; 225 -> 146; 226 -> 251; 227 -> 139; 228 -> 75; 229 -> 252; 230 -> 42; 231 -> 188
      232 -> 4; 233 -> 28; 234 -> 215; 235 -> 45; 236 -> 1; 237 -> 59; 238 -> 233; 239 -> 136
      240 -> 191; 241 -> 160; 242 -> 51; 243 -> 95; 244 -> 123; 245 -> 101; 246 -> 11; 247 -> 55
      248 -> 78; 249 -> 22; 250 -> 210; 251 -> 161; 252 -> 166; 253 -> 110; 254 -> 187
      else -> 196
    }
  }
}
