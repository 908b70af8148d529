package com.intellij.cwm.frontend.connection

import com.intellij.cwm.plugin.common.connection.GuestTerminationReasonsData
import com.jetbrains.codeWithMe.model.GuestTerminationReason
import com.jetbrains.thinclient.core.ExitCode
import com.jetbrains.thinclient.core.termination.ClientTermination
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GuestTerminationHandlerTest {
  private fun terminate(reason: GuestTerminationReason, message: String?): ClientTermination.Request? {
    runBlocking { GuestTerminationHandler(GuestTerminationReasonsData(reason, message)).runAfterTermination() }
    return ClientTermination.requested.value
  }

  @Test
  fun eachReasonEndsTheClientWithItsExitCode() {
    assertEquals(ClientTermination.Request(ExitCode.KICKED_BY_HOST.code(), null), terminate(GuestTerminationReason.REASON_KICKED, "x"))
    assertEquals(ClientTermination.Request(ExitCode.HOST_EXIT.code(), "bye"),
                 terminate(GuestTerminationReason.REASON_PROCESS_EXIT_WITHOUT_ERROR, "bye"))
    // Without a message of its own the handler gives the bundle's text for its (emptied) key.
    assertEquals(ClientTermination.Request(ExitCode.UNEXPECTED_ERROR.code(), ""), terminate(GuestTerminationReason.REASON_UNKNOWN, null))
  }
}
