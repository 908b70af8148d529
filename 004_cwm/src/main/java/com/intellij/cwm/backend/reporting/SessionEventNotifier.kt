package com.intellij.cwm.backend.reporting

/** Tells the session's server that a guest joined or left the session. */
interface SessionEventNotifier {
  suspend fun guestConnected(transportType: String, clientAnonymizedInstallId: String, clientMoniker: String?, userSubject: String?)

  suspend fun guestDisconnected(
    transportType: String,
    connectionDurationMillis: Long,
    disconnectReason: String,
    clientAnonymizedInstallId: String,
    clientMoniker: String?,
    userSubject: String?,
  )
}
