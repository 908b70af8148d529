// Stand-in for the editor host's coroutine launchers: background work bound to a lifetime, and child work in the
// background or on the UI thread (the Swing event thread); remote calls answered by suspending handlers.
package com.intellij.openapi.rd.util

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.jetbrains.rd.framework.RdTaskResult
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import javax.swing.SwingUtilities

private val uiDispatcher = Executor { SwingUtilities.invokeLater(it) }.asCoroutineDispatcher()

fun Lifetime.launchNonUrgentBackground(block: suspend CoroutineScope.() -> Unit): Job =
  coroutineScope.launch(Dispatchers.Default, block = block)

fun CoroutineScope.launchChildBackground(block: suspend CoroutineScope.() -> Unit): Job = launch(Dispatchers.Default, block = block)

fun CoroutineScope.launchChildOnUi(block: suspend CoroutineScope.() -> Unit): Job = launch(uiDispatcher, block = block)

/**
 * Answers the calls with a suspending [handler], started in the caller's client (the handler sees the same
 * [ClientId.current] as the code that set it).
 */
fun <TReq, TRes> RdCall<TReq, TRes>.setSuspendPreserveClientId(
  handler: suspend (Lifetime, TReq) -> TRes,
) {
  val clientContext = ClientId.current.asContextElement()
  set { lifetime, request ->
    val task = RdTask<TRes>()
    lifetime.coroutineScope.launch(clientContext) {
      try {
        task.set(handler(lifetime, request))
      }
      catch (t: Throwable) {
        task.setResult(RdTaskResult.Fault(t))
      }
    }
    task
  }
}
