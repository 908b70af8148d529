package com.jetbrains.rdserver.portForwarding.utils

import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** The port forwarding suggestions shown to clients, by id. */
object PortForwardingSessionUtils {
  val sessionsMap = ConcurrentHashMap<UUID, Suggestion>()
}
