package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall

/** The backend's answer to which client sessions it serves: their fingerprints. */
class SessionFingerprints(val fingerprints: List<String>)

/** The protocol model of diagnostics: the frontend asks the backend for the fingerprints of its sessions. */
class CodeWithMeDiagnosticsModel {
  val getFingerprints = RdCall<Unit, SessionFingerprints>()
}

val IProtocol.codeWithMeDiagnosticsModel: CodeWithMeDiagnosticsModel
  get() = getOrCreateExtension(CodeWithMeDiagnosticsModel::class) { CodeWithMeDiagnosticsModel() }
