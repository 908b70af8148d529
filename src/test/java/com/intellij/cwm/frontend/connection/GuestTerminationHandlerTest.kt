/*
 * Runs the guest termination handler for each reason inside a fresh application, captures what
 * ClientTermination's logger publishes, and checks the exit code and message in that line. The
 * helper swaps the global application in and out and attaches a log handler around one run. It
 * restores both in finally, so a failing run leaves no handler or foreign application behind for
 * later tests.
 */
package com.intellij.cwm.frontend.connection

import com.intellij.cwm.plugin.common.connection.GuestTerminationReasonsData
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.codeWithMe.model.GuestTerminationReason
import com.jetbrains.thinclient.core.ExitCode
import com.jetbrains.thinclient.core.termination.ClientTermination
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

class GuestTerminationHandlerTest {
  /** Ends the client for [reason] in an application of its own, checks that the application ended and gives the line logged. */
  private fun terminate(reason: GuestTerminationReason, message: String?): String? {
    val previous = ApplicationManager.getApplication()
    val application = Application()
    ApplicationManager.setApplication(application)
    var logged: String? = null
    val log = Logger.getLogger(ClientTermination::class.java.name)
    // Keeps only the latest record's message, so the result is the last line logged during the
    // run.
    val handler = object : Handler() {
      override fun publish(record: LogRecord) { logged = record.message }
      override fun flush() {}
      override fun close() {}
    }
    log.addHandler(handler)
    try {
      runBlocking { GuestTerminationHandler(GuestTerminationReasonsData(reason, message)).runAfterTermination() }
    }
    finally {
      log.removeHandler(handler)
      ApplicationManager.setApplication(previous)
    }
    // The handler's run is expected to dispose the application it ended.
    assertTrue(application.isDisposed)
    return logged
  }

  @Test
  fun eachReasonEndsTheClientWithItsExitCode() {
    // For REASON_KICKED the given message "x" is not passed on, so the logged text ends in null.
    assertEquals("client terminates with exit code ${ExitCode.KICKED_BY_HOST.code()}: null", terminate(GuestTerminationReason.REASON_KICKED, "x"))
    assertEquals("client terminates with exit code ${ExitCode.HOST_EXIT.code()}: bye",
                 terminate(GuestTerminationReason.REASON_PROCESS_EXIT_WITHOUT_ERROR, "bye"))
    // Without a message of its own the handler gives the bundle's text for its (emptied) key.
    assertEquals("client terminates with exit code ${ExitCode.UNEXPECTED_ERROR.code()}: ", terminate(GuestTerminationReason.REASON_UNKNOWN, null))
  }
}
