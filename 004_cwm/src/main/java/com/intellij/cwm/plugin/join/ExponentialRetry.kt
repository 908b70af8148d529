package com.intellij.cwm.plugin.join

import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

/** Runs [block] up to [attempts] times; after each failure waits a second, then [factor] times longer each time. */
suspend fun <T> withExponentialRetry(factor: Double, attempts: Int, block: suspend () -> T): T {
  var pause = 1000.0
  repeat(attempts - 1) {
    try {
      return block()
    }
    catch (e: CancellationException) {
      throw e
    }
    catch (e: Exception) {
      delay(pause.toLong())
      pause *= factor
    }
  }
  return block()
}
