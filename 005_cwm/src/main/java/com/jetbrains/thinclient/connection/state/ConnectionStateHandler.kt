package com.jetbrains.thinclient.connection.state

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.connection.ConnectionCode
import kotlinx.coroutines.CoroutineScope

/** Acts on the states a guest's connection goes through; a terminated state is reported with its exit code. */
abstract class ConnectionStateHandler(protected val scope: CoroutineScope) {
  abstract val clientId: String

  abstract suspend fun onConnectionStateChanged(connectionState: ConnectionStateKind)

  abstract suspend fun notifyTerminated(exitCode: Int, message: String?)

  suspend fun handleConnectionState(state: ConnectionStateKind.Terminated) = notifyTerminated(state.exitCode, state.message)

  protected fun toConnectionCode(exitCode: Int): ConnectionCode = ConnectionCode.fromExitCode(exitCode)
}
