// Stand-in for the protocol platform's session fingerprints: a client session is known by a fingerprint (a
// hash of the server address and the client's data); each log folder's sessions.json lists the sessions
// whose logs it holds.
package com.jetbrains.rd.platform.codeWithMe.fingerprint

import com.intellij.openapi.application.PathManager
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest

@Serializable
open class Fingerprint(val fingerprint: String)

class ClientFingerprint private constructor(fingerprint: String) : Fingerprint(fingerprint) {
  companion object {
    fun from(uri: URI, content: String): ClientFingerprint {
      val digest = MessageDigest.getInstance("SHA-256").digest("$uri\n$content".toByteArray())
      return ClientFingerprint(digest.joinToString("") { "%02x".format(it) })
    }
  }
}

class FingerprintJsonManager {
  private val serializer = ListSerializer(Fingerprint.serializer())

  fun getFingerprints(file: Path, isLocalFingerprints: Boolean): List<Fingerprint> =
    Json.decodeFromString(serializer, Files.readString(file))

  /** Adds the fingerprint to the sessions.json of this process's log folder. */
  @Synchronized
  fun writeSessionFingerprint(fingerprint: Fingerprint) {
    val file = PathManager.getLogDir().resolve(SESSIONS_JSON)
    val known = if (Files.exists(file)) getFingerprints(file, isLocalFingerprints = true) else emptyList()
    if (known.any { it.fingerprint == fingerprint.fingerprint }) return
    Files.createDirectories(file.parent)
    Files.writeString(file, Json.encodeToString(serializer, known + Fingerprint(fingerprint.fingerprint)))
  }

  /** The sessions.json of this process's log folder. */
  fun getProjectFingerprintFilePath(): Path = PathManager.getLogDir().resolve(SESSIONS_JSON)

  companion object {
    const val SESSIONS_JSON: String = "sessions.json"
  }
}
