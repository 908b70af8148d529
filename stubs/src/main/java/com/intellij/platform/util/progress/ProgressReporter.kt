// Stand-in for the editor host's coroutine progress reporting: a reporter holds the fraction done.
package com.intellij.platform.util.progress

class ProgressReporter {
  @Volatile
  var fraction: Double = 0.0
    private set

  fun fraction(value: Double) {
    fraction = value
  }
}

suspend fun <T> reportProgress(action: suspend (reporter: ProgressReporter) -> T): T = action(ProgressReporter())
