/*
 * Ends the guest client once its session terminates, turning the reason in the given
 * GuestTerminationReasonsData into an exit code for ClientTermination.terminate.
 */
package com.intellij.cwm.frontend.connection

import com.intellij.cwm.frontend.CodeWithMeFrontendBundle
import com.intellij.cwm.plugin.common.connection.GuestTerminationReasonsData
import com.jetbrains.codeWithMe.model.GuestTerminationReason
import com.jetbrains.thinclient.core.ExitCode
import com.jetbrains.thinclient.core.lifecycle.TerminationHandler
import com.jetbrains.thinclient.core.termination.ClientTermination

class GuestTerminationHandler (
  private val reasonsData: GuestTerminationReasonsData,
) : TerminationHandler {

  /**
   * Session-finished and kicked reasons terminate with only an exit code; the other four also pass
   * message, and both exit-with-error and unknown share UNEXPECTED_ERROR.
   */
  override suspend fun runAfterTermination() = when (reasonsData.reason) {
    GuestTerminationReason.REASON_SESSION_FINISHED ->
      ClientTermination.terminate(ExitCode.FREE_SESSION_ENDED.code())

    GuestTerminationReason.REASON_KICKED ->
      ClientTermination.terminate(ExitCode.KICKED_BY_HOST.code())

    GuestTerminationReason.REASON_SERVICE_STOPPED ->
      ClientTermination.terminate(ExitCode.HOST_SESSION_ENDED.code(), message)

    GuestTerminationReason.REASON_PROCESS_EXIT_WITHOUT_ERROR ->
      ClientTermination.terminate(ExitCode.HOST_EXIT.code(), message)

    GuestTerminationReason.REASON_PROCESS_EXIT_WITH_ERROR ->
      ClientTermination.terminate(ExitCode.UNEXPECTED_ERROR.code(), message)

    GuestTerminationReason.REASON_UNKNOWN ->
      ClientTermination.terminate(ExitCode.UNEXPECTED_ERROR.code(), message)
  }

  /**
   * A getter, so it is rebuilt on each read: the reasons data message wins when non-null, and only
   * otherwise is the bundle looked up by messageKey.
   */
  val message: String
    get() = reasonsData.message ?: CodeWithMeFrontendBundle.message(messageKey)

  companion object {
    private val messageKey: String = ""
  }
}
