package com.jetbrains.thinclient.link

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.thinclient.connection.ConnectionInfo
import com.jetbrains.thinclient.session.ThinClientSession
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A command to the link loop. */
sealed interface Command

/** Who connects where. */
data class ConnectionFlowArguments(val userName: String, val uri: URI)

/** Connects [userName] to each link it is told, in [scope]; ends when terminated. */
class LinkConnectionLoop(val userName: String, private val scope: CoroutineScope) {
  fun terminate() {
    scope.cancel()
  }

  /** Drop the current connection. */
  object Disconnect : Command

  /** Connect to [url] (or point the live connection at it). */
  class NewConnection(val url: URI) : Command

  /** A live connection: where it goes and the job that keeps it. */
  class ConnectionProcess(val urlFlow: MutableStateFlow<ConnectionInfo>, val job: Job)

  companion object {
    val logger = logger<LinkConnectionLoop>()
  }
}

/** Keeps [session] connected to where [flow] points, as the loop's user. */
internal suspend fun trackConnection(loop: LinkConnectionLoop, flow: StateFlow<ConnectionInfo>, session: ThinClientSession): Nothing =
  session.connect(flow, loop.userName)
