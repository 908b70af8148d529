/*
 * Packs diagnostic logs into a zip and, for a client session, sends that zip through a file
 * transmission service, asking the local user first unless the session is the owner.
 * collectLogsBackend collects logs from every other remote client concurrently. It then writes
 * each client's logs and the receiver's own logs into one temporary archive. getLogsFromBackend
 * wraps this with the consent dialog, the send and temp-file cleanup. All user-facing and
 * file-name strings come from two encoded pools, decoded lazily by decodeEntry into per-slot
 * caches, so each slot is decoded at most once per process.
 */
package com.jetbrains.rdserver.diagnostics

import com.intellij.CommonBundle
import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.ide.IdeBundle
import com.intellij.idea.AppMode
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.writeIntentReadAction
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.client.currentSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.ui.Messages
import com.intellij.openapi.util.io.FileUtil
import com.intellij.platform.ide.progress.withBackgroundProgress
import com.intellij.platform.util.progress.indeterminateStep
import com.intellij.platform.util.progress.reportProgress
import com.intellij.remoteDev.util.addAllFromZip
import com.intellij.util.application
import com.intellij.util.io.Compressor
import com.intellij.util.text.UniqueNameGenerator
import com.jetbrains.codeWithMe.model.FingerprintsData
import com.jetbrains.codeWithMe.model.LogFileData
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.rd.ide.model.RdProjectId
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.diagnostics.deleteTempDirectory
import com.jetbrains.rd.platform.codeWithMe.diagnostics.LogTransmissionException
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.rdserver.SplitBackendBundle
import com.intellij.platform.util.coroutines.mapConcurrent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Encoded string pool; entries are decoded on first use
private val stringPool: Array<String?> = arrayOfNulls<String>(24).also { pool ->
  val next = unpackSegment("", '"'.code, 92, ::poolMask, pool, 0)
  // The second segment starts at the slot index returned by the first call, so the two segments
  // fill one contiguous run of pool slots.
  unpackSegment("", ' '.code, 63, ::poolMask, pool, next)
}
/**
 * This is a parallel cache of the same size as stringPool: slot i holds the decoded form of
 * stringPool[i] once decodeString has asked for it.
 */
private val decodedStrings = arrayOfNulls<String>(24)

/**
 * This logger is registered under BackendDiagnosticsHost's class and is shared by every function
 * here, including the error and warning paths.
 */
internal val logger: Logger = Logger.getInstance(BackendDiagnosticsHost::class.java)

/**
 * Client logs are gathered first, in a cancellable step. The archive is then written in a
 * non-cancellable step, so a cancel cannot leave a half-written zip. The temp file is returned to
 * the caller, which owns its deletion.
 */
suspend fun collectLogsBackend(project: Project?, collectClientLogs: Boolean): File {
  // The long literal is truncated to its low 32 bits, and that Int is the key for every
  // decodeString call in this function.
  val stringKey = 32213912203928L.toInt()
  // When collectClientLogs is false, the list is empty, so archiveUserLogs adds nothing and only
  // zipLogs contributes entries.
  val userLogs = if (collectClientLogs) {
    project.withProgress(IdeBundle.message(decodeString(-1657511220 - -12572, -1657511220 - -12175, stringKey)), cancellable = true) {
      collectClientLogs()
    }
  } else {
    listOf()
  }

  // The file name prefix has three parts: one of two strings chosen by AppMode.isRemoteDevHost, a
  // fixed separator, and the current time formatted with a decoded pattern.
  val prefix = (if (AppMode.isRemoteDevHost()) decodeString(-1657511220 - -12574, 1657511220 - 24954, stringKey)
                else decodeString(-1657511220 - -12575, 1657511220 - 13664, stringKey)) +
               decodeString(-1657511220 - -12577, 1657511220 - 19476, stringKey) +
               SimpleDateFormat(decodeString(-1657511220 - -12576, -1657511220 - -17813, stringKey)).format(Date())
  val file = FileUtil.createTempFile(prefix, decodeString(-1657511220 - -12578, -1657511220 - -29109, stringKey), true)

  project.withProgress(IdeBundle.message(decodeString(-1657511220 - -12564, 1657511220 - 11989, stringKey)), cancellable = false) {
    // Zip writing is file I/O, so it runs on the IO dispatcher. The use block closes the archive
    // even if a step throws.
    withContext(Dispatchers.IO) {
      Compressor.Zip(file).use { zip ->
        val uniqueName = UniqueNameGenerator()
        archiveUserLogs(userLogs, uniqueName, zip)

        // The receiver's zipLogs writes into the same open archive after the client entries,
        // before use closes it.
        project.zipLogs(zip)
      }
    }
  }

  return file
}

/**
 * With a project, the action runs under a visible background progress using the title and
 * cancellable flag. Without one, it runs in a plain coroutineScope, and both arguments are
 * ignored.
 */
private suspend fun <T> Project?.withProgress(title: String, cancellable: Boolean, action: suspend CoroutineScope.() -> T): T =
  if (this != null) {
    withBackgroundProgress(this, title, cancellable, action)
  }
  else {
    coroutineScope(action)
  }

/**
 * Each triple is the client's log path (or null), its display name and an error text (or null).
 * The path and the error are handled independently, so one client can contribute both entries and
 * a logged error.
 */
internal fun archiveUserLogs(userLogs: List<Triple<File?, String, String?>>, prefixGenerator: UniqueNameGenerator, compressor: Compressor.Zip) {
  val stringKey = 61762396003362L.toInt()
  userLogs.forEach { (clientFolder, clientDescription, error) ->
    val clientPrefix = prefixGenerator.generateUniqueName(FileUtil.sanitizeFileName(clientDescription))
    clientFolder?.apply {
      compressor.addAllFromZip(clientFolder.toPath(), clientPrefix)
      // The source is deleted right after its entries are copied, leaving the archive as the only
      // copy.
      clientFolder.toPath().deleteTempDirectory()
    }
    if (error != null) logger.error(decodeString(-766235220 - 61520, 766366290 - 60919, stringKey) + clientDescription +
                                    decodeString(-766235220 - 61519, -766235220 - 48732, stringKey) + error)
  }
}

/**
 * Reads the fingerprint records stored at the project fingerprint file path and keeps only each
 * record's fingerprint value, in the same order.
 */
fun getFingerprints(): FingerprintsData {
  val manager = FingerprintJsonManager()
  val fingerprints = manager.getFingerprints(manager.getProjectFingerprintFilePath(), true)
  return FingerprintsData(fingerprints.map { it.fingerprint })
}

/**
 * Returns null in two cases: when the user declines, or when any step throws (that case is logged
 * as a warning). Otherwise it returns the request's name and UUID as soon as sending has started,
 * without waiting for the transfer.
 */
suspend fun getLogsFromBackend(projectId: RdProjectId?, session: ClientAppSession): LogFileData? {
  val stringKey = 108892292469481L.toInt()
  logger.info(decodeString(-1986627990 - -32031, 1986627990 - 16659, stringKey))

  val clientName = session.name

  val clientHostAllowCollectLogs = askForLogCollection(projectId, session, clientName)
  if (!clientHostAllowCollectLogs) {
    return null
  }
  try {
    // A null projectId, or one that toProject does not resolve to a project, leads to collection
    // without a project, which means no progress UI.
    val project = projectId?.toProject()

    val file = collectLogsBackend(project, true)

    // The transmission host is looked up on the EDT.
    val service = withContext(Dispatchers.EDT) { transmissionHost(session) }

    val request = FileTransmissionRequest(decodeString(-1986627990 - -32030, -1986627990 - -22810, stringKey), UUID.randomUUID())
    val sendFuture = service.sendFileAsync(file, request)
    // handleAsync runs its callback whether the send finishes normally or exceptionally, so the
    // temporary zip is removed in both cases.
    sendFuture.handleAsync { _, _ -> file.toPath().deleteTempDirectory() }

    return LogFileData(request.name, request.uuid)
  }
  catch (t: Throwable) {
    logger.warn(decodeString(-1986627990 - -32032, 1986627990 - 29504, stringKey), t)
  }

  return null
}

/**
 * Owner sessions are approved without a prompt. Any other session shows an OK/Cancel warning
 * dialog naming the client and the log path, and the result is true only when OK is pressed.
 */
private suspend fun askForLogCollection(projectId: RdProjectId?, clientSession: ClientAppSession, clientDescription: String): Boolean =
  if (clientSession.isOwner) {
    true
  }
  else {
    // The dialog runs on the EDT under the local client id, so it is shown to the local user
    // rather than to the requesting client.
    withContext(Dispatchers.EDT + ClientId.localId.asContextElement()) {
      writeIntentReadAction {
        val stringKey = 69012110968905L.toInt()
        val project = projectId?.toProject()
        val confirmed = Messages.showOkCancelDialog(
          project,
          SplitBackendBundle.message(DialogStrings.decode(576445860 + 12778, 576445860 + 36305, stringKey), clientDescription, PathManager.getLogPath()),
          PlatformSplitBundle.message(DialogStrings.decode(576445860 + 12776, -576445860 - 34551, stringKey)),
          SplitBackendBundle.message(DialogStrings.decode(576445860 + 12775, 576445860 + 15015, stringKey)),
          CommonBundle.getCancelButtonText(),
          Messages.getWarningIcon()) == Messages.OK
        confirmed
      }
    }
  }

/**
 * The current session's own client id is excluded when it is remote. Sessions are deduplicated
 * because one client can appear in several projects. For example, client A in two projects plus
 * client B in one gives three entries, distinct leaves two, and progress is sized 2.
 */
private suspend fun collectClientLogs(): List<Triple<File?, String, String?>> {
  val backend = application.currentSession
  val backendClientId = if (backend.isRemote) backend.clientId else null

  val clientSessions = backend
    .projectSessions
    .flatMap { ClientSessionsManager.getProjectSessions(it.project, ClientKind.REMOTE) }
    .filter { it.clientId != backendClientId }
    .map { it.appSession }
    .distinct()

  return reportProgress(clientSessions.size) { reporter ->
    clientSessions.mapConcurrent {
      reporter.collectClientLogsItem(it)
        .let { (clientFolder, error) -> Triple(clientFolder, it.name, error) }
    }
  }.toList()
}

/**
 * A null log request from the host becomes a LogTransmissionException. Otherwise the transfer runs
 * as one indeterminate progress step and its file is returned.
 */
internal suspend fun getLogsFromClient(session: ClientAppSession): File {
  val stringKey = 85072939168950L.toInt()
  val host = BackendDiagnosticsHost.getInstance(session)
  val clientDescription = session.name
  val request = host.getLog() ?: throw LogTransmissionException(decodeString(1772983890 + 32641, -1772983890 - 27851, stringKey))
  return indeterminateStep(IdeBundle.message(decodeString(1772983890 + 32638, -1772983890 - 42414, stringKey))) {
    transmitLog(request, clientDescription, session)
  }
}

// Encoded strings of the log collection dialog, decoded on first use
private object DialogStrings {
  private val pool: Array<String?> = arrayOfNulls<String>(5).also { pool ->
    val next = unpackSegment("", '/'.code, 91, ::dialogPoolMask, pool, 0)
    unpackSegment("", '\u0018'.code, 79, ::dialogPoolMask, pool, next)
  }
  private val cache = arrayOfNulls<String>(5)

  /**
   * The slot is selector xor key xor 0x7c6, masked to 16 bits. It must land in 0..4, or the array
   * access throws.
   */
  fun decode(selector: Int, seed: Int, key: Int): String =
    decodeEntry(pool, cache, (selector xor key xor 0x7c6) and 0xffff, seed, key, ::dialogOffset)
}

/**
 * This works the same way as DialogStrings.decode, with a different constant, the 24-slot
 * stringPool and poolOffset. The masked slot must land in 0..23.
 */
private fun decodeString(selector: Int, seed: Int, key: Int): String =
  decodeEntry(stringPool, decodedStrings, (selector xor key xor 0xffffa170.toInt()) and 0xffff, seed, key, ::poolOffset)

// Splits a segment of length-prefixed chunks and XOR-decodes each chunk into consecutive slots
private fun unpackSegment(segment: String, firstLength: Int, key: Int, mask: (Int) -> Int, into: Array<String?>, start: Int): Int {
  var slot = start
  var length = firstLength
  var position = 0
  while (true) {
    val chars = segment.substring(position, position + length).toCharArray()
    var index = 0
    do {
      // The mask repeats every seven characters, so character 7 is XORed with key xor mask(0)
      // again.
      chars[index] = (chars[index].code xor (key xor mask(index % 7))).toChar()
      index++
    } while (index < chars.size)
    into[slot++] = String(chars).intern()
    position += length
    if (position >= segment.length) return slot
    length = segment[position].code
    position++
  }
}

/**
 * The shift comes from the first encoded character's low byte, read before the loop changes
 * anything. The low byte of seed xor key, minus the shift, is the key for even positions; the
 * second byte, minus the shift, is the key for odd positions. Each subtraction wraps: 10 minus 20
 * gives -10, which becomes 246.
 */
private fun decodeEntry(pool: Array<String?>, cache: Array<String?>, slot: Int, seed: Int, key: Int, offset: (Int) -> Int): String {
  if (cache[slot] == null) {
    val chars = pool[slot]!!.toCharArray()
    val shift = offset(chars[0].code and 0xff)
    val mixed = seed xor key
    var even = (mixed and 0xff) - shift
    if (even < 0) even += 256
    var odd = ((mixed and 0xffff) ushr 8) - shift
    if (odd < 0) odd += 256
    for (index in chars.indices) {
      if (index % 2 == 0) {
        chars[index] = (chars[index].code xor even).toChar()
        // The key is rotated right by 3 within 8 bits, then XORed with the just-decoded character.
        // For example, key 1 becomes 32, then 32 xor char. Each character therefore depends on the
        // ones before it, so decoding must run in order.
        even = (((even ushr 3) or (even shl 5)) xor chars[index].code) and 0xff
      }
      else {
        chars[index] = (chars[index].code xor odd).toChar()
        odd = (((odd ushr 3) or (odd shl 5)) xor chars[index].code) and 0xff
      }
    }
    // Only the cache slot is written. The pool entry stays encoded because toCharArray worked on a
    // copy.
    cache[slot] = String(chars).intern()
  }
  return cache[slot]!!
}

/**
 * Called with index % 7, so only positions 0..6 occur. Position 6 falls to the else branch.
 */
private fun poolMask(position: Int): Int = when (position) {
  0 -> 21
  1 -> 115
  2 -> 44
  3 -> 101
  4 -> 21
  5 -> 119
  else -> 53
}

/**
 * This plays the same role as poolMask for the dialog pool. Positions 0..6 occur, and 6 takes the
 * else value.
 */
private fun dialogPoolMask(position: Int): Int = when (position) {
  0 -> 70
  1 -> 74
  2 -> 116
  3 -> 22
  4 -> 75
  5 -> 24
  else -> 21
}

/**
 * Maps a byte value to the subtraction shift in decodeEntry. The caller masks with 0xff, so inputs
 * are 0..255, and 255 is the only one reaching else.
 */
private fun poolOffset(value: Int): Int = when (value) {
  0 -> 201; 1 -> 173; 2 -> 238; 3 -> 99; 4 -> 140; 5 -> 159; 6 -> 209; 7 -> 113
  8 -> 193; 9 -> 242; 10 -> 147; 11 -> 197; 12 -> 208; 13 -> 68; 14 -> 143; 15 -> 43
  16 -> 39; 17 -> 142; 18 -> 27; 19 -> 118; 20 -> 225; 21 -> 61; 22 -> 71; 23 -> 157
  24 -> 26; 25 -> 91; 26 -> 131; 27 -> 72; 28 -> 168; 29 -> 122; 30 -> 251; 31 -> 60
  32 -> 252; 33 -> 13; 34 -> 232; 35 -> 114; 36 -> 228; 37 -> 10; 38 -> 199; 39 -> 182
  40 -> 187; 41 -> 2; 42 -> 203; 43 -> 151; 44 -> 66; 45 -> 11; 46 -> 124; 47 -> 152
  48 -> 169; 49 -> 31; 50 -> 42; 51 -> 102; 52 -> 80; 53 -> 223; 54 -> 244; 55 -> 216
  56 -> 101; 57 -> 163; 58 -> 139; 59 -> 47; 60 -> 116; 61 -> 6; 62 -> 166; 63 -> 196
  64 -> 19; 65 -> 35; 66 -> 49; 67 -> 85; 68 -> 82; 69 -> 121; 70 -> 17; 71 -> 32
  72 -> 81; 73 -> 192; 74 -> 76; 75 -> 70; 76 -> 158; 77 -> 221; 78 -> 20; 79 -> 96
  80 -> 135; 81 -> 148; 82 -> 212; 83 -> 136; 84 -> 224; 85 -> 62; 86 -> 227; 87 -> 175
  88 -> 14; 89 -> 130; 90 -> 149; 91 -> 67; 92 -> 138; 93 -> 190; 94 -> 237; 95 -> 23
  96 -> 179; 97 -> 104; 98 -> 247; 99 -> 69; 100 -> 106; 101 -> 25; 102 -> 87; 103 -> 194
  104 -> 236; 105 -> 79; 106 -> 155; 107 -> 144; 108 -> 24; 109 -> 239; 110 -> 171; 111 -> 195
  112 -> 89; 113 -> 58; 114 -> 125; 115 -> 83; 116 -> 177; 117 -> 63; 118 -> 234; 119 -> 161
  120 -> 170; 121 -> 46; 122 -> 250; 123 -> 183; 124 -> 181; 125 -> 160; 126 -> 92; 127 -> 54
  128 -> 164; 129 -> 146; 130 -> 59; 131 -> 65; 132 -> 241; 133 -> 219; 134 -> 253; 135 -> 41
  136 -> 123; 137 -> 5; 138 -> 73; 139 -> 165; 140 -> 255; 141 -> 119; 142 -> 172; 143 -> 145
  144 -> 74; 145 -> 48; 146 -> 188; 147 -> 112; 148 -> 127; 149 -> 0; 150 -> 176; 151 -> 103
  152 -> 7; 153 -> 134; 154 -> 167; 155 -> 37; 156 -> 128; 157 -> 191; 158 -> 178; 159 -> 34
  160 -> 64; 161 -> 215; 162 -> 8; 163 -> 53; 164 -> 110; 165 -> 29; 166 -> 156; 167 -> 40
  168 -> 235; 169 -> 214; 170 -> 52; 171 -> 132; 172 -> 154; 173 -> 109; 174 -> 153; 175 -> 240
  176 -> 22; 177 -> 120; 178 -> 129; 179 -> 226; 180 -> 207; 181 -> 84; 182 -> 220; 183 -> 97
  184 -> 1; 185 -> 3; 186 -> 93; 187 -> 229; 188 -> 206; 189 -> 126; 190 -> 117; 191 -> 200
  192 -> 249; 193 -> 4; 194 -> 254; 195 -> 150; 196 -> 88; 197 -> 184; 198 -> 180; 199 -> 75
  200 -> 186; 201 -> 204; 202 -> 222; 203 -> 78; 204 -> 94; 205 -> 115; 206 -> 107; 207 -> 217
  208 -> 211; 209 -> 15; 210 -> 56; 211 -> 213; 212 -> 38; 213 -> 33; 214 -> 16; 215 -> 108
  216 -> 202; 217 -> 198; 218 -> 21; 219 -> 205; 220 -> 137; 221 -> 18; 222 -> 230; 223 -> 162
  224 -> 210; 225 -> 57; 226 -> 55; 227 -> 95; 228 -> 44; 229 -> 98; 230 -> 246; 231 -> 30
  232 -> 231; 233 -> 248; 234 -> 9; 235 -> 28; 236 -> 218; 237 -> 111; 238 -> 243; 239 -> 233
  240 -> 50; 241 -> 185; 242 -> 133; 243 -> 245; 244 -> 12; 245 -> 45; 246 -> 86; 247 -> 141
  248 -> 100; 249 -> 90; 250 -> 174; 251 -> 189; 252 -> 105; 253 -> 36; 254 -> 51
  else -> 77
}

/**
 * This is the dialog pool's counterpart of poolOffset, taking the same 0..255 input. Only 255
 * reaches the else branch.
 */
private fun dialogOffset(value: Int): Int = when (value) {
  0 -> 233; 1 -> 36; 2 -> 1; 3 -> 156; 4 -> 112; 5 -> 191; 6 -> 237; 7 -> 247
  8 -> 213; 9 -> 43; 10 -> 129; 11 -> 109; 12 -> 130; 13 -> 2; 14 -> 190; 15 -> 236
  16 -> 157; 17 -> 185; 18 -> 56; 19 -> 71; 20 -> 181; 21 -> 101; 22 -> 158; 23 -> 25
  24 -> 228; 25 -> 22; 26 -> 171; 27 -> 46; 28 -> 151; 29 -> 92; 30 -> 184; 31 -> 90
  32 -> 238; 33 -> 54; 34 -> 31; 35 -> 210; 36 -> 57; 37 -> 232; 38 -> 104; 39 -> 97
  40 -> 222; 41 -> 144; 42 -> 55; 43 -> 217; 44 -> 212; 45 -> 203; 46 -> 40; 47 -> 42
  48 -> 148; 49 -> 94; 50 -> 221; 51 -> 122; 52 -> 192; 53 -> 99; 54 -> 160; 55 -> 88
  56 -> 173; 57 -> 139; 58 -> 161; 59 -> 32; 60 -> 119; 61 -> 145; 62 -> 199; 63 -> 66
  64 -> 93; 65 -> 155; 66 -> 150; 67 -> 162; 68 -> 202; 69 -> 39; 70 -> 44; 71 -> 147
  72 -> 230; 73 -> 187; 74 -> 169; 75 -> 124; 76 -> 23; 77 -> 84; 78 -> 189; 79 -> 108
  80 -> 227; 81 -> 188; 82 -> 34; 83 -> 183; 84 -> 243; 85 -> 10; 86 -> 35; 87 -> 120
  88 -> 111; 89 -> 249; 90 -> 242; 91 -> 67; 92 -> 196; 93 -> 225; 94 -> 33; 95 -> 224
  96 -> 123; 97 -> 113; 98 -> 167; 99 -> 17; 100 -> 47; 101 -> 26; 102 -> 98; 103 -> 211
  104 -> 164; 105 -> 48; 106 -> 89; 107 -> 63; 108 -> 9; 109 -> 240; 110 -> 6; 111 -> 16
  112 -> 138; 113 -> 38; 114 -> 218; 115 -> 62; 116 -> 135; 117 -> 73; 118 -> 252; 119 -> 70
  120 -> 142; 121 -> 60; 122 -> 215; 123 -> 100; 124 -> 86; 125 -> 154; 126 -> 159; 127 -> 241
  128 -> 65; 129 -> 29; 130 -> 13; 131 -> 197; 132 -> 174; 133 -> 250; 134 -> 132; 135 -> 182
  136 -> 205; 137 -> 24; 138 -> 21; 139 -> 131; 140 -> 177; 141 -> 19; 142 -> 254; 143 -> 246
  144 -> 200; 145 -> 140; 146 -> 204; 147 -> 253; 148 -> 3; 149 -> 125; 150 -> 27; 151 -> 165
  152 -> 223; 153 -> 180; 154 -> 61; 155 -> 110; 156 -> 141; 157 -> 91; 158 -> 193; 159 -> 172
  160 -> 206; 161 -> 229; 162 -> 30; 163 -> 83; 164 -> 11; 165 -> 82; 166 -> 209; 167 -> 76
  168 -> 245; 169 -> 75; 170 -> 106; 171 -> 143; 172 -> 96; 173 -> 79; 174 -> 194; 175 -> 214
  176 -> 255; 177 -> 41; 178 -> 244; 179 -> 163; 180 -> 105; 181 -> 231; 182 -> 128; 183 -> 77
  184 -> 50; 185 -> 53; 186 -> 235; 187 -> 178; 188 -> 166; 189 -> 137; 190 -> 49; 191 -> 95
  192 -> 127; 193 -> 78; 194 -> 134; 195 -> 81; 196 -> 207; 197 -> 170; 198 -> 168; 199 -> 85
  200 -> 115; 201 -> 234; 202 -> 226; 203 -> 195; 204 -> 74; 205 -> 186; 206 -> 64; 207 -> 121
  208 -> 52; 209 -> 216; 210 -> 69; 211 -> 68; 212 -> 126; 213 -> 45; 214 -> 208; 215 -> 146
  216 -> 72; 217 -> 114; 218 -> 153; 219 -> 28; 220 -> 117; 221 -> 51; 222 -> 220; 223 -> 152
  224 -> 219; 225 -> 87; 226 -> 0; 227 -> 251; 228 -> 4; 229 -> 198; 230 -> 12; 231 -> 149
  232 -> 8; 233 -> 80; 234 -> 15; 235 -> 14; 236 -> 175; 237 -> 20; 238 -> 201; 239 -> 37
  240 -> 118; 241 -> 136; 242 -> 59; 243 -> 116; 244 -> 7; 245 -> 58; 246 -> 107; 247 -> 5
  248 -> 179; 249 -> 18; 250 -> 133; 251 -> 176; 252 -> 248; 253 -> 239; 254 -> 102
  else -> 103
}
