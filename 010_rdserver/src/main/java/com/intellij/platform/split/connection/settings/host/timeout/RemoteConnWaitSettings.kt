package com.intellij.platform.split.connection.settings.host.timeout

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service

/** How long the host waits for a client to open the connection it announced, in milliseconds. */
@Service
class RemoteConnWaitSettings {
  var waitTimeoutMs: Long = 60_000

  fun getWaitTimeout(): Long = waitTimeoutMs

  companion object {
    fun getInstance(): RemoteConnWaitSettings = service()
  }
}
