// Stand-in for the protocol framework's pending answer of a remote call: completed once with a result.
package com.jetbrains.rd.framework.impl

import com.jetbrains.rd.framework.RdTaskResult
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.CancellationException

class RdTask<T> {
  private val result = CompletableDeferred<RdTaskResult<T>>()

  fun set(value: T) = setResult(RdTaskResult.Success(value))

  fun setResult(value: RdTaskResult<T>) {
    result.complete(value)
  }

  /** Runs [action] with the result once it is there. */
  @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
  fun onResult(action: (RdTaskResult<T>) -> Unit) {
    result.invokeOnCompletion { action(result.getCompleted()) }
  }

  suspend fun await(): T = when (val r = result.await()) {
    is RdTaskResult.Success -> r.value
    is RdTaskResult.Cancelled -> throw CancellationException("the call was cancelled")
    is RdTaskResult.Fault -> throw r.error
  }

  companion object {
    fun <T> fromResult(value: T): RdTask<T> = RdTask<T>().also { it.set(value) }
  }
}
