package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import java.util.UUID

/** A log archive one side offers the other: its file name and the id of its transfer. */
class LogFileData(val name: String, val uuid: UUID)

/** The fingerprints of the sessions whose logs the backend holds: the answer the frontend's model names [SessionFingerprints]. */
typealias FingerprintsData = SessionFingerprints

/** The diagnostics call the backend makes on a client: pack your logs and offer them (null when there are none). */
class ClientDiagnosticsModel {
  val getLog = RdCall<Unit, LogFileData?>()
}

val IProtocol.clientDiagnosticsModel: ClientDiagnosticsModel
  get() = getOrCreateExtension(ClientDiagnosticsModel::class) { ClientDiagnosticsModel() }
