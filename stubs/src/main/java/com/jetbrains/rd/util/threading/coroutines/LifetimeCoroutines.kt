// Stand-in for the protocol framework's coroutine helpers: a coroutine launched in a lifetime is cancelled when
// the lifetime terminates.
package com.jetbrains.rd.util.threading.coroutines

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch as launchCoroutine

fun Lifetime.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
  val job = CoroutineScope(context).launchCoroutine(block = block)
  onTermination { job.cancel() }
  return job
}
