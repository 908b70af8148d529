// Stand-in for the protocol platform's patch engine: changes pushed while an accumulating session is open are
// gathered and handed over as one patch when the session closes; a change pushed with no open session goes alone.
package com.jetbrains.rd.ide.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.ChangeReason
import com.jetbrains.rd.ide.model.RdPatchItem
import com.jetbrains.rd.util.reactive.Signal
import kotlinx.coroutines.CompletableDeferred

interface PatchEngine {
  val currentChangeScope: ChangeScope

  fun openAccumulatingSession(
    isUndoSpy: Boolean, operationDetails: String, reason: ChangeReason, commandClass: Class<*>?, session: ClientAppSession,
  ): AccumulatingSessionToken

  fun closeCurrentSession(operationDetails: String)

  fun interface ChangeScope {
    fun pushChange(item: RdPatchItem)
  }
}

class AccumulatingSession(val operationDetails: String) {
  internal val items = ArrayList<RdPatchItem>()
  private val completed = CompletableDeferred<Unit>()

  internal fun complete() {
    completed.complete(Unit)
  }

  suspend fun awaitCompleted() = completed.await()
}

class AccumulatingSessionToken(val session: AccumulatingSession)

class RdPatchEngine : PatchEngine {
  /** Each patch as it is handed over. */
  val patches = Signal<List<RdPatchItem>>()

  var currentSession: AccumulatingSession? = null
    private set

  override val currentChangeScope = PatchEngine.ChangeScope { item ->
    currentSession?.items?.add(item) ?: patches.fire(listOf(item))
  }

  override fun openAccumulatingSession(
    isUndoSpy: Boolean, operationDetails: String, reason: ChangeReason, commandClass: Class<*>?, session: ClientAppSession,
  ): AccumulatingSessionToken = AccumulatingSessionToken(currentSession ?: AccumulatingSession(operationDetails).also { currentSession = it })

  override fun closeCurrentSession(operationDetails: String) {
    val session = currentSession ?: return
    currentSession = null
    patches.fire(session.items.toList())
    session.complete()
  }
}
