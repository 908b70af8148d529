// Stand-in for the protocol framework's lifetimes: a lifetime is alive until it is terminated; terminating
// it terminates its nested lifetimes and then runs, newest first, what was added to it.
package com.jetbrains.rd.util.lifetime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.CopyOnWriteArrayList

open class Lifetime internal constructor(private val eternal: Boolean) {
  private val actions = CopyOnWriteArrayList<() -> Unit>()

  @Volatile
  var isTerminated: Boolean = false
    private set

  /** Runs [action] when this lifetime terminates, or at once if it already has. */
  fun onTermination(action: () -> Unit) {
    if (eternal) return
    synchronized(actions) {
      if (!isTerminated) {
        actions.add(action)
        return
      }
    }
    action()
  }

  /** Runs [action] when this lifetime terminates; false (and nothing added) when it already has. */
  fun onTerminationIfAlive(action: () -> Unit): Boolean {
    if (eternal) return true
    synchronized(actions) {
      if (isTerminated) return false
      actions.add(action)
      return true
    }
  }

  /** A scope whose coroutines are cancelled when this lifetime terminates. */
  val coroutineScope: CoroutineScope by lazy {
    CoroutineScope(SupervisorJob()).also { scope -> onTermination { scope.cancel() } }
  }

  /** Runs [opening] now and [terminationAction] at termination, when this lifetime is still alive. */
  fun <T> bracketIfAlive(opening: () -> T, terminationAction: () -> Unit): T? {
    if (isTerminated) return null
    val result = opening()
    if (!onTerminationIfAlive(terminationAction)) terminationAction()
    return result
  }

  fun createNested(): LifetimeDefinition {
    val nested = LifetimeDefinition()
    onTermination { nested.terminate() }
    return nested
  }

  protected fun doTerminate() {
    if (eternal) return
    val toRun: List<() -> Unit>
    synchronized(actions) {
      if (isTerminated) return
      isTerminated = true
      toRun = actions.reversed()
      actions.clear()
    }
    toRun.forEach { it() }
  }

  companion object {
    @JvmField
    val Eternal: Lifetime = Lifetime(true)
  }
}

class LifetimeDefinition : Lifetime(false) {
  val lifetime: Lifetime get() = this

  fun terminate() = doTerminate()

  fun terminate(supportsTerminationUnderExecuting: Boolean) = doTerminate()
}

val Lifetime.isAlive: Boolean get() = !isTerminated

val Lifetime.isNotAlive: Boolean get() = isTerminated
