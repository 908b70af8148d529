/*
 * Reads launch settings from system properties on the first project opened while Code With Me is
 * available: a port (with an optional host) is passed to the project's LobbyClient, and a file
 * path receives the guest URL once the lobby server reports one. Nearly all strings, including
 * property names and log text, come from the companion's decrypt, which decodes entries of
 * encryptedStrings on first use and caches them in decryptedStrings. The init block fills
 * encryptedStrings before the property initializers run, so every later decrypt call finds its
 * entry. The shared started flag limits the work to one run per loaded class, and any failure is
 * caught and logged instead of being thrown.
 */
package com.intellij.cwm.lobbyurl

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.impl.lobby.client.LobbyClient
import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.diagnostic.thisLogger
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.refactoring.rename.inplace.InplaceRefactoring
import com.jetbrains.rd.platform.util.IdeaRdLoggerFactor
import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.Statics
import kotlinx.coroutines.flow.first
import java.net.URI
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.path.exists
import kotlin.io.path.moveTo
import kotlin.io.path.writeText

/**
 * Runs as a project startup activity; execute suspends while it waits for the lobby settings to
 * finish loading.
 */
class LobbyUrlStartupActivity : ProjectActivity {
  override suspend fun execute(project: Project) {
    // toInt keeps only the low 32 bits of the Long, and that value is the key passed to every
    // decrypt call in this method.
    val seed = 135153603955051L.toInt()
    try {
      if (!CodeWithMeAvailabilityService.isAvailable()) return
      // getAndSet flips the flag atomically, so only the first caller runs the body, even when
      // several projects start together. Calls made while Code With Me is unavailable return
      // before this point and leave the flag unset.
      if (!started.getAndSet(true)) {

        // Registers IdeaRdLoggerFactor as the ILoggerFactory held in Statics, before any lobby
        // client work starts.
        Statics.of(ILoggerFactory::class).push(IdeaRdLoggerFactor)

        InplaceRefactoring.setShowBalloonInHeadlessMode(true)

        // toIntOrNull turns a missing or non-numeric value into null, which skips the port step
        // below.
        val port: Int? = System.getProperty(decrypt(-426894990 - 22086, 426894990 + 28378, seed))?.toIntOrNull()

        val host: String? = System.getProperty(decrypt(-426894990 - 22085, 426894990 + 21386, seed))

        // A relative path is resolved against the working directory, so later log lines and file
        // writes use one absolute path.
        val file: Path? = System.getProperty(decrypt(-426894990 - 22084, -426894990 - 32121, seed))?.let { Path.of(it) }?.toAbsolutePath()

        // The port and file properties are mutually exclusive. error throws IllegalStateException,
        // which the catch below logs.
        if (port != null && file != null) {
          error(decrypt(-426894990 - 22083, -426894990 - 31934, seed))
        }

        if (port != null) {
          LOG.info(decrypt(-426894990 - 22090, -426894990 - 8046, seed) + port + decrypt(-426894990 - 22089, 426894990 + 29041, seed) + host)

          // A null host is replaced by a fixed default before the port is applied.
          LobbyClient.lobbyClient(project).setHostAndPort(host ?: decrypt(-426894990 - 22088, 426894990 + 16517, seed), port)
        }

        // Without a file path the method ends here, so nothing below runs for port-only launches.
        if (file == null) return

        LOG.info(decrypt(-426894990 - 22087, 426894990 + 22428, seed) + file)
        // An existing file is moved to a fresh temp file in the same directory and then deleted,
        // so the path is free before the guest URL is written.
        if (file.exists()) {
          LOG.info("$file${decrypt(-426894990 - 22094, 426894990 + 25295, seed)}")

          val tmpFile = Files.createTempFile(file.parent, "", decrypt(-426894990 - 22093, -426894990 - 20886, seed)).toAbsolutePath()
          file.moveTo(tmpFile)
          LOG.info(decrypt(-426894990 - 22098, -426894990 - 28206, seed) + file + decrypt(-426894990 - 22097, -426894990 + -(-28646).toChar().code, seed) + tmpFile)

          Files.delete(tmpFile)
          LOG.info(decrypt(-426894990 - 22096, 426894990 + (-28508).toChar().code, seed) + tmpFile)
        }

        // getService can return null, so the thrown message includes the class name, its class
        // loader and the current client id for diagnosis.
        val settings = ApplicationManager.getApplication().getService(CodeWithMeSystemSettings::class.java)
                       ?: throw RuntimeException("${decrypt(-426894990 - 22095, 426894990 + 25200, seed)}${CodeWithMeSystemSettings::class.java.name}${decrypt(-426894990 - 22070, 426894990 + 27731, seed)}${CodeWithMeSystemSettings::class.java.classLoader}${decrypt(-426894990 - 22069, -426894990 - 31960, seed)}${ClientId.currentOrNull})")

        // first suspends until the settings flow emits a value other than Loading, so the branches
        // below see a resolved configuration.
        when (val configuration = settings.currentConfig.first { it != LobbyServerConfiguration.Loading }) {
          LobbyServerConfiguration.Disabled -> error(decrypt(-426894990 - 22068, 426894990 + 29728, seed))
          is LobbyServerConfiguration.Enterprise -> error(decrypt(-426894990 - 22067, 426894990 + 12299, seed))
          is LobbyServerConfiguration.Public -> {
            val public = configuration.url

            // An editable configuration that still points at DEFAULT_LOBBY_URL is logged as an
            // error, and a replacement URL is stored through the properties component. The local
            // public value is not refreshed, so the info line below still prints the URL read
            // before the change.
            if (public.isEditable && public.serverURL == CodeWithMeSystemSettings.DEFAULT_LOBBY_URL) {
              LOG.error(decrypt(-426894990 - 22074, 426894990 + 24901, seed))
              val currentSettings = ApplicationManager.getApplication().getService(CodeWithMeSystemSettings::class.java)
                                    ?: throw RuntimeException("${decrypt(-426894990 - 22073, 426894990 + (-31380).toChar().code, seed)}${CodeWithMeSystemSettings::class.java.name}${decrypt(-426894990 - 22072, -426894990 - 24398, seed)}${CodeWithMeSystemSettings::class.java.classLoader}${decrypt(-426894990 - 22071, 426894990 + (-30895).toChar().code, seed)}${ClientId.currentOrNull})")
              currentSettings.setLobbyUrlToPropertiesComponent(URL(decrypt(-426894990 - 22078, 426894990 + 31856, seed)))
            }
            LOG.info(decrypt(-426894990 - 22076, 426894990 + 25196, seed) + public.serverURL)

            // Blocks for at most one minute. A timeout or a failed future throws, and the catch
            // below handles it, so the file is never written in that case.
            val guestUrl: URI = LobbyClient.lobbyClient(project).uriFuture().toCompletableFuture().get(1, TimeUnit.MINUTES)
            LOG.info(decrypt(-426894990 - 22075, 426894990 + 29235, seed) + guestUrl + decrypt(-426894990 - 22082, 426894990 + 7004, seed) + file)
            // writeText creates or replaces the file, writing the URI's string form with UTF-8
            // encoding.
            file.writeText(guestUrl.toString())
            LOG.info(decrypt(-426894990 - 22080, 426894990 + 8414, seed) + guestUrl + decrypt(-426894990 - 22079, -426894990 - 14048, seed) + file)
          }
          LobbyServerConfiguration.Loading -> error(decrypt(-426894990 - 22077, 426894990 + (-27217).toChar().code, seed))
        }
      }
    }
    catch (e: Throwable) {
      // Catching Throwable keeps any failure above, including the error calls, from propagating
      // out of the startup activity; only the log records it.
      thisLogger().error(decrypt(-426894990 - 22118, 426894990 + 28318, seed) + e.message, e)
    }
  }

  companion object {

    /**
     * Holds the 38 still-encoded entries built by init, indexed by the slot that decrypt computes.
     */
    private val encryptedStrings: Array<String?> = arrayOfNulls(38)

    /**
     * Lazily filled cache in step with encryptedStrings; a null slot means that entry has not been
     * decoded yet.
     */
    private val decryptedStrings: Array<String?> = arrayOfNulls(38)

    // Fills the encrypted string table from two blocks of length-prefixed entries
    init {
      // count is the next free index in encryptedStrings and must stay below 38. position starts
      // at -1 so that the increment at the top of the loop skips each length character.
      var count = 0
      var data = ""
      var length = data.length
      var segmentLength = '+'.code
      var xorKey = 103
      var position = -1
      var firstBlock = true
      while (true) {
        position++
        val chars = data.substring(position, position + segmentLength).toCharArray()
        for (i in chars.indices) {
          // Each character is XORed with the block key combined with segmentMask(i % 7), so the
          // mask repeats every seven characters.
          chars[i] = (chars[i].code xor (xorKey xor segmentMask(i % 7))).toChar()
        }
        encryptedStrings[count++] = String(chars).intern()
        position += segmentLength
        // The character that follows an entry gives the length of the next one. Once the block is
        // used up, the loop switches to the second block with its own starting length and key, and
        // it stops after that block.
        if (position < length) {
          segmentLength = data[position].code
          continue
        }
        if (!firstBlock) break
        data = ""
        length = data.length
        segmentLength = '\u001c'.code
        position = -1
        xorKey = 93
        firstBlock = false
      }
    }

    @JvmField
    val PORT_PROPERTY: String = decrypt(1863245160, -1863225148, 105825562449676L.toInt())

    @JvmField
    val URL_PROPERTY: String = decrypt(1863245167, -1863252507, 105825562449676L.toInt())

    private val FILE_PROPERTY: String = decrypt(1863245166, -1863226303, 105825562449676L.toInt())

    private val LOG = logger<LobbyUrlStartupActivity>()

    private val started: AtomicBoolean = AtomicBoolean()

    /**
     * Gives the per-position mask used by init. Positions 0 to 5 have their own values and 6 takes
     * the else value, which matches the i % 7 cycle.
     */
    private fun segmentMask(position: Int): Int = when (position) {
      0 -> 51
      1 -> 78
      2 -> 69
      3 -> 104
      4 -> 77
      5 -> 74
      else -> 66
    }

    // Decodes a table entry on first use and caches the result
    private fun decrypt(id: Int, mask: Int, key: Int): String {
      // XORing the id with the key and a constant, then masking to 16 bits, gives the slot. The id
      // and key pair must select an index below 38.
      val slot = (id xor key xor 0xa47) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the entry's first character selects a shift from tableShift, which is
        // subtracted from both starting keys.
        val shift = tableShift(chars[0].code and 0xff)
        val mixed = mask xor key
        // The low byte of mask xor key seeds the even positions and the next byte seeds the odd
        // ones, each wrapped back into 0..255. For example, a seed byte of 0x34 with a shift of
        // 0x40 gives -12, which becomes 244.
        var even = (mixed and 0xff) - shift
        if (even < 0) {
          even += 256
        }
        var odd = ((mixed and 0xffff) ushr 8) - shift
        if (odd < 0) {
          odd += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor even).toChar()
            // The key rotates right by 3 within a byte and is then XORed with the decoded
            // character, so each key depends on earlier output. For example, a key of 0x01 rotates
            // to 0x20.
            even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The decoded string is interned and stored, so later calls with the same slot return it
        // without decoding again.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }

    /**
     * Maps a byte value to a shift amount. Values 0 to 254 are listed, and 255 falls through to
     * the else branch.
     */
    private fun tableShift(code: Int): Int = when (code) {
      0 -> 15
      1 -> 4
      2 -> 157
      3 -> 185
      4 -> 180
      5 -> 72
      6 -> 114
      7 -> 173
      8 -> 204
      9 -> 14
      10 -> 48
      11 -> 97
      12 -> 178
      13 -> 94
      14 -> 171
      15 -> 145
      16 -> 183
      17 -> 11
      18 -> 29
      19 -> 143
      20 -> 9
      21 -> 235
      22 -> 254
      23 -> 252
      24 -> 207
      25 -> 75
      26 -> 46
      27 -> 112
      28 -> 60
      29 -> 250
      30 -> 104
      31 -> 23
      32 -> 160
      33 -> 177
      34 -> 253
      35 -> 191
      36 -> 140
      37 -> 62
      38 -> 232
      39 -> 43
      40 -> 181
      41 -> 84
      42 -> 154
      43 -> 28
      44 -> 188
      45 -> 122
      46 -> 65
      47 -> 193
      48 -> 136
      49 -> 1
      50 -> 139
      51 -> 133
      52 -> 67
      53 -> 176
      54 -> 57
      55 -> 0
      56 -> 219
      57 -> 88
      58 -> 103
      59 -> 32
      60 -> 58
      61 -> 3
      62 -> 56
      63 -> 161
      64 -> 245
      65 -> 52
      66 -> 236
      67 -> 41
      68 -> 117
      69 -> 168
      70 -> 147
      71 -> 241
      72 -> 218
      73 -> 144
      74 -> 197
      75 -> 64
      76 -> 194
      77 -> 55
      78 -> 169
      79 -> 70
      80 -> 109
      81 -> 167
      82 -> 98
      83 -> 199
      84 -> 38
      85 -> 182
      86 -> 81
      87 -> 135
      88 -> 233
      89 -> 63
      90 -> 205
      91 -> 21
      92 -> 231
      93 -> 31
      94 -> 203
      95 -> 174
      96 -> 217
      97 -> 152
      98 -> 159
      99 -> 134
      100 -> 230
      101 -> 59
      102 -> 35
      103 -> 239
      104 -> 113
      105 -> 156
      106 -> 51
      107 -> 158
      108 -> 244
      109 -> 138
      110 -> 216
      111 -> 222
      112 -> 26
      113 -> 248
      114 -> 6
      115 -> 242
      116 -> 36
      117 -> 91
      118 -> 215
      119 -> 77
      120 -> 53
      121 -> 2
      122 -> 175
      123 -> 124
      124 -> 226
      125 -> 5
      126 -> 92
      127 -> 240
      128 -> 17
      129 -> 251
      130 -> 224
      131 -> 229
      132 -> 79
      133 -> 126
      134 -> 187
      135 -> 106
      136 -> 132
      137 -> 19
      138 -> 189
      139 -> 214
      140 -> 179
      141 -> 82
      142 -> 24
      143 -> 78
      144 -> 121
      145 -> 99
      146 -> 131
      147 -> 190
      148 -> 128
      149 -> 150
      150 -> 142
      151 -> 155
      152 -> 73
      153 -> 69
      154 -> 42
      155 -> 83
      156 -> 111
      157 -> 243
      158 -> 33
      159 -> 105
      160 -> 208
      161 -> 146
      162 -> 8
      163 -> 39
      164 -> 101
      165 -> 227
      166 -> 120
      167 -> 20
      168 -> 49
      169 -> 127
      170 -> 192
      171 -> 220
      172 -> 12
      173 -> 27
      174 -> 165
      175 -> 137
      176 -> 71
      177 -> 50
      178 -> 102
      179 -> 247
      180 -> 85
      181 -> 123
      182 -> 237
      183 -> 16
      184 -> 196
      185 -> 184
      186 -> 7
      187 -> 228
      188 -> 45
      189 -> 76
      190 -> 223
      191 -> 115
      192 -> 211
      193 -> 246
      194 -> 149
      195 -> 37
      196 -> 195
      197 -> 13
      198 -> 68
      199 -> 206
      200 -> 10
      201 -> 110
      202 -> 44
      203 -> 86
      204 -> 118
      205 -> 148
      206 -> 116
      207 -> 25
      208 -> 198
      209 -> 87
      210 -> 66
      211 -> 186
      212 -> 201
      213 -> 96
      214 -> 119
      215 -> 153
      216 -> 90
      217 -> 40
      218 -> 210
      219 -> 162
      220 -> 225
      221 -> 151
      222 -> 172
      223 -> 238
      224 -> 221
      225 -> 54
      226 -> 202
      227 -> 61
      228 -> 125
      229 -> 170
      230 -> 93
      231 -> 213
      232 -> 163
      233 -> 80
      234 -> 129
      235 -> 74
      236 -> 108
      237 -> 18
      238 -> 47
      239 -> 255
      240 -> 164
      241 -> 234
      242 -> 209
      243 -> 141
      244 -> 166
      245 -> 200
      246 -> 212
      247 -> 130
      248 -> 95
      249 -> 34
      250 -> 249
      251 -> 22
      252 -> 107
      253 -> 100
      254 -> 30
      else -> 89
    }
  }
}
