/*
 * Builds the log-upload entries for session log directories, sorting each session directory into
 * one included group or one excluded group. A session is included when the fingerprints it has
 * recorded match fingerprints fetched from the host over the client protocol. If the current log
 * directory is itself a session directory, its parent is scanned so that sibling sessions are
 * found too. The directory-name pattern and the entry titles come from an encoded string table.
 * The companion object unpacks that table when it initializes and decodes each entry on first use,
 * then caches it.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.ide.logsUploader.LogProvider
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.progress.runBlockingCancellable
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.codeWithMeDiagnosticsModel
import com.jetbrains.rd.platform.codeWithMe.fingerprint.Fingerprint
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import com.jetbrains.thinclient.protocol.clientProtocol
import java.nio.file.Path
import kotlin.io.path.name
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

internal class ThinClientLogProvider : LogProvider {
    @Suppress("UnstableApiUsage")
    override fun getAdditionalLogFiles(project: Project?): List<LogProvider.LogsEntry> {
        // Only the low 32 bits are kept, and this same key goes to every decryptString call below.
        val stringKey = 138296180818743L.toInt()
        val regex = decryptString(1766168250 - (-3787).toChar().code, 1766037180 + (-4417).toChar().code, stringKey).toRegex()
        val logDir = PathManager.getLogDir()
        // This is non-null only when the current log directory's own name matches the session
        // pattern.
        val propagateLogDir = if (logDir.name.matches(regex)) {
            logDir
        }
        else {
            null
        }
        // When the current log directory does not match the pattern, that directory itself is
        // scanned.
        val logsDir = propagateLogDir?.parent ?: logDir

        try {
            // The result is null when there is no project, when the 10-second timeout expires
            // (withTimeoutOrNull returns null), or when the reply has no fingerprints. The call
            // blocks this thread but can still be cancelled.
            val hostFingerprints = project?.let {
                runBlockingCancellable {
                    withTimeoutOrNull(GET_FINGERPRINTS_TIMEOUT.seconds) { it.clientProtocol().codeWithMeDiagnosticsModel.getFingerprints.startSuspending(Unit) }
                }?.fingerprints
            }
            val sessionsToInclude = mutableListOf<Path>()
            val sessionsToExclude = mutableListOf<Path>()

            // listFiles returns null when the path is not a readable directory, and then a single
            // entry holding the whole logs directory is returned.
            val files = logsDir.toFile().listFiles()
                ?: return listOf(LogProvider.LogsEntry("", listOf(logsDir)))
            // Plain files and directories whose names don't match the pattern are skipped entirely
            // and land in neither list.
            files.forEach {
                if (!it.isDirectory) {
                    return@forEach
                }
                val fileName = it.name
                if (!regex.matches(fileName)) {
                    return@forEach
                }
                val sessionsJson = it.resolve(FingerprintJsonManager.SESSIONS_JSON)
                // A session without a sessions JSON file gets an empty list, so it can only be
                // included through the fallback below.
                val sessionFingerprints = if (sessionsJson.exists()) FingerprintJsonManager().getFingerprints(sessionsJson.toPath(), isLocalFingerprints = false) else emptyList()
                val sessionFingerprintsContainCurrentFingerprint = hasMatchingFp(sessionFingerprints, hostFingerprints)
                // The fallback applies only when the host fingerprints are null: then just the
                // current session directory is included. An empty host list is not null, so with
                // one nothing matches and every session is excluded.
                if (sessionFingerprintsContainCurrentFingerprint ||
                    hostFingerprints == null && propagateLogDir != null && fileName == propagateLogDir.name) {
                    sessionsToInclude.add(it.toPath())
                }
                else {
                    sessionsToExclude.add(it.toPath())
                }
            }
            // Both entries are always returned, even when a list is empty.
            val included = LogProvider.LogsEntry(decryptString(1766168250 - (-3789).toChar().code, -1766168250 - -(-2744).toChar().code, stringKey), sessionsToInclude)
            val excluded = LogProvider.LogsEntry(decryptString(1766168250 - (-3788).toChar().code, -1766168250 - -(-6803).toChar().code, stringKey), sessionsToExclude)
            return listOf(included, excluded)
        }
        catch (e: Exception) {
            LOG.error(decryptString(1766168250 - (-3783).toChar().code, -1766037180 + -(-4036).toChar().code, stringKey), e)
            return emptyList()
        }
    }

    /**
     * Returns true when any client fingerprint's value appears in the host list. For example,
     * client values a and b against host list b gives true. A null or empty host list always gives
     * false.
     */
    private fun hasMatchingFp(
        clientFingerprints: List<Fingerprint>?,
        hostFingerprints: List<String>?
    ): Boolean {
        return when {
            hostFingerprints.isNullOrEmpty() -> false
            clientFingerprints == null -> false
            else -> clientFingerprints.any {
                hostFingerprints.contains(it.fingerprint)
            }
        }
    }

    companion object {
        /**
         * The wait limit in seconds for the host fingerprint request.
         */
        const val GET_FINGERPRINTS_TIMEOUT: Int = 10

        /**
         * Each decoded string is cached here by index. Both arrays have five slots, so every
         * decoded index must be in the range 0 to 4.
         */
        private val encryptedStrings: Array<String?> = unpackStrings()
        private val decryptedStrings: Array<String?> = arrayOfNulls(5)

        // Per-byte key offsets picked by the first character of an encrypted string
        private val SUBSTITUTION = intArrayOf(
            158, 216, 47, 56, 111, 234, 181, 145, 200, 202,
            32, 238, 177, 237, 222, 121, 133, 85, 6, 49,
            15, 73, 215, 190, 209, 226, 255, 155, 174, 33,
            217, 128, 246, 223, 102, 168, 25, 132, 241, 141,
            244, 242, 70, 149, 65, 44, 52, 139, 171, 1,
            43, 143, 58, 176, 64, 113, 93, 224, 99, 146,
            199, 138, 169, 35, 20, 116, 75, 195, 205, 21,
            167, 152, 207, 88, 247, 37, 78, 206, 157, 185,
            147, 30, 194, 105, 90, 212, 77, 48, 13, 19,
            245, 135, 154, 45, 164, 41, 187, 254, 57, 76,
            248, 179, 79, 9, 38, 63, 40, 214, 110, 173,
            211, 31, 109, 114, 156, 96, 123, 5, 162, 203,
            191, 51, 28, 16, 115, 39, 221, 150, 94, 62,
            89, 4, 18, 10, 208, 117, 151, 92, 229, 175,
            2, 144, 250, 189, 243, 213, 233, 42, 188, 251,
            161, 134, 36, 97, 69, 227, 101, 71, 210, 220,
            119, 12, 131, 204, 201, 66, 67, 186, 130, 219,
            46, 122, 7, 126, 83, 142, 80, 27, 236, 182,
            81, 231, 55, 106, 23, 108, 98, 84, 136, 159,
            103, 17, 252, 100, 140, 125, 180, 120, 178, 196,
            34, 127, 232, 218, 53, 197, 24, 240, 253, 137,
            91, 68, 153, 107, 86, 230, 165, 228, 82, 193,
            170, 118, 184, 14, 11, 249, 3, 87, 59, 166,
            50, 0, 163, 183, 192, 22, 172, 72, 54, 95,
            74, 8, 112, 61, 124, 239, 198, 225, 60, 104,
            160, 129, 29, 235, 148, 26
        )

        // Splits two length-prefixed blobs into chunks and unmasks each chunk with a rotating key
        private fun unpackStrings(): Array<String?> {
            // The mask repeats every seven characters. Each character is XORed with the chunk key
            // combined with its mask value.
            val mask = intArrayOf(3, 73, 72, 3, 43, 19, 109)
            val strings = arrayOfNulls<String>(5)
            var count = 0
            var blob = ""
            var chunkLength = '5'.code
            var offset = -1
            var key = 111
            var secondBlob = false
            while (true) {
                offset++
                val chars = blob.substring(offset, offset + chunkLength).toCharArray()
                for (j in chars.indices) {
                    chars[j] = (chars[j].code xor (key xor mask[j % 7])).toChar()
                }
                strings[count++] = String(chars).intern()
                offset += chunkLength
                if (offset < blob.length) {
                    // The character after each chunk gives the next chunk's length, and the
                    // offset++ at the top of the loop steps past that character.
                    chunkLength = blob[offset].code
                }
                else if (secondBlob) {
                    return strings
                }
                else {
                    // Once the first blob is used up, unpacking switches to a second blob with a
                    // different key. It returns after the second blob ends.
                    blob = ""
                    chunkLength = 5
                    offset = -1
                    key = 27
                    secondBlob = true
                }
            }
        }

        // Decodes and caches the table entry selected by the given keys
        private fun decryptString(id: Int, seed: Int, key: Int): String {
            // The slot comes from the low 16 bits of id XOR key XOR a fixed constant.
            val index = (id xor key xor 0xffffe6b2.toInt()) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                // The raw first character, masked to a byte, picks the shift from the substitution
                // table.
                val shift = SUBSTITUTION[chars[0].code and 0xff]
                val mixed = seed xor key
                // The even and odd keys come from the low byte and the second byte of seed XOR
                // key, minus the shift. Each is wrapped back into 0 to 255 when it goes negative.
                var evenKey = (mixed and 0xff) - shift
                if (evenKey < 0) {
                    evenKey += 256
                }
                var oddKey = ((mixed and 0xffff) ushr 8) - shift
                if (oddKey < 0) {
                    oddKey += 256
                }
                // Even and odd positions use separate running keys. After each character, its key
                // is rotated right by three bits within a byte and XORed with the decoded
                // character, so each output depends on earlier characters of the same parity.
                for (j in chars.indices) {
                    if (j % 2 == 0) {
                        chars[j] = (chars[j].code xor evenKey).toChar()
                        evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
                    }
                    else {
                        chars[j] = (chars[j].code xor oddKey).toChar()
                        oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
                    }
                }
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }
}
