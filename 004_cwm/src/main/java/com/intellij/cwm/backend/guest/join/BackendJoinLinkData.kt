package com.intellij.cwm.backend.guest.join

import com.intellij.cwm.backend.reporting.SessionEventNotifier

/** The join link the host shares and the session on the server it belongs to. */
class BackendJoinLinkData(val link: String, private val sessionContext: JoinSessionContext?) {
  fun sessionContext(): JoinSessionContext? = sessionContext
}

/** A session on the server: where its guest events are reported. */
class JoinSessionContext(private val eventNotifier: SessionEventNotifier?) {
  fun eventNotifier(): SessionEventNotifier? = eventNotifier
}
