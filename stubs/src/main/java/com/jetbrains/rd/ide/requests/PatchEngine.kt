// Stand-in for the protocol platform's patch engine: changes pushed while an accumulating session is open are
// gathered and handed over as one patch when the session closes; a change pushed with no open session goes alone.
package com.jetbrains.rd.ide.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.ide.model.ChangeReason
import com.jetbrains.rd.ide.model.RdPatch
import com.jetbrains.rd.ide.model.RdPatchItem
import com.jetbrains.rd.util.reactive.Signal
import kotlinx.coroutines.CompletableDeferred

interface PatchEngine {
  val currentChangeScope: ChangeScope
  val hasActivePatch: Boolean

  /** Logs an error when an accumulating session is open. */
  fun softAssertThereIsNoActivePatch(operationDetails: String)

  fun openAccumulatingSession(isUndoSpy: Boolean, operationDetails: String): AccumulatingSessionToken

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
  val changeScope = PatchEngine.ChangeScope { items.add(it) }
  private val completed = CompletableDeferred<Unit>()

  internal fun complete() {
    completed.complete(Unit)
  }

  suspend fun awaitCompleted() = completed.await()

  /** The changes gathered so far as one patch; they are not handed over again. */
  fun buildPatchAndClear(): RdPatch = RdPatch(items.toList()).also { items.clear() }
}

/** Closing the token closes the engine's current session. */
class AccumulatingSessionToken(val session: AccumulatingSession, private val engine: PatchEngine) : AutoCloseable {
  override fun close() = engine.closeCurrentSession(session.operationDetails)
}

class RdPatchEngine : PatchEngine {
  /** Each patch as it is handed over. */
  val patches = Signal<List<RdPatchItem>>()

  var currentSession: AccumulatingSession? = null
    private set

  override val currentChangeScope = PatchEngine.ChangeScope { item ->
    currentSession?.items?.add(item) ?: patches.fire(listOf(item))
  }

  override val hasActivePatch: Boolean
    get() = currentSession != null

  override fun softAssertThereIsNoActivePatch(operationDetails: String) {
    if (hasActivePatch) Logger.getInstance(PatchEngine::class.java).error("active patch: " + operationDetails)
  }

  override fun openAccumulatingSession(
    isUndoSpy: Boolean, operationDetails: String, reason: ChangeReason, commandClass: Class<*>?, session: ClientAppSession,
  ): AccumulatingSessionToken = openAccumulatingSession(isUndoSpy, operationDetails)

  override fun openAccumulatingSession(isUndoSpy: Boolean, operationDetails: String): AccumulatingSessionToken =
    AccumulatingSessionToken(currentSession ?: AccumulatingSession(operationDetails).also { currentSession = it }, this)

  override fun closeCurrentSession(operationDetails: String) {
    val session = currentSession ?: return
    currentSession = null
    patches.fire(session.items.toList())
    session.complete()
  }
}
