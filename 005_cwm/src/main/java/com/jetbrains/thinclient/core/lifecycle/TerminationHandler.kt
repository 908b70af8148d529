package com.jetbrains.thinclient.core.lifecycle

/** Runs once the guest client's session has been terminated. */
interface TerminationHandler {
  suspend fun runAfterTermination()
}
