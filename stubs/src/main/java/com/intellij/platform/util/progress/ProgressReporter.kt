// Stand-in for the editor host's coroutine progress reporting: a reporter holds the fraction done.
package com.intellij.platform.util.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ProgressReporter {
  @Volatile
  var fraction: Double = 0.0
    private set

  fun fraction(value: Double) {
    fraction = value
  }
}

suspend fun <T> reportProgress(action: suspend (reporter: ProgressReporter) -> T): T = action(ProgressReporter())

/** [action] with a reporter for [size] items. */
suspend fun <T> reportProgress(size: Int, action: suspend (reporter: ProgressReporter) -> T): T = action(ProgressReporter())

/** [action] as a step whose end is not known (shown with [text]). */
suspend fun <T> indeterminateStep(text: String?, action: suspend CoroutineScope.() -> T): T = coroutineScope(action)
