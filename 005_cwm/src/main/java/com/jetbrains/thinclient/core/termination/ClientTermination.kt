package com.jetbrains.thinclient.core.termination

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.logger

/** Ends the guest client: the exit code and message are logged and the application exits. */
object ClientTermination {
  fun terminate(exitCode: Int, message: String? = null) {
    logger<ClientTermination>().info("client terminates with exit code $exitCode: $message")
    ApplicationManager.getApplication().exit(false, true, false)
  }
}
