package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.ide.requests.PatchEngine
import com.jetbrains.rd.ide.requests.RdPatchEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Per client session: the patch engine that reports the backend's changes to the client, and a scope for its work. */
@Service
class BackendPatchEngineHost(session: ClientAppSession) {
  val scope: CoroutineScope = CoroutineScope(SupervisorJob())
  val engine: PatchEngine = RdPatchEngine()

  init {
    Disposer.register(session) { scope.cancel() }
  }

  companion object {
    fun getInstance(session: ClientAppSession): BackendPatchEngineHost = session.getService(BackendPatchEngineHost::class.java)
  }
}

fun ClientAppSession.getEngine(): PatchEngine = BackendPatchEngineHost.getInstance(this).engine

val ClientAppSession.engine: PatchEngine
  @JvmName("engine") get() = getEngine()
