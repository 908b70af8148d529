package com.jetbrains.thinclient.core.termination

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.util.reactive.Property

/** Ends the guest client: the requested exit code and message are published for the client's shutdown to act on. */
object ClientTermination {
  data class Request(val exitCode: Int, val message: String?)

  val requested: Property<Request?> = Property(null)

  fun terminate(exitCode: Int, message: String? = null) {
    logger<ClientTermination>().info("client terminates with exit code $exitCode: $message")
    requested.value = Request(exitCode, message)
  }
}
