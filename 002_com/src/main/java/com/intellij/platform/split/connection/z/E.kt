package com.intellij.platform.split.connection.z

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.net.URI

/**
 * The state of this process's connection client (one instance, [B.z]): the server it was last pointed at, the
 * scope its background work runs in, whether a connect loop is running and whether the link changed since.
 */
class E private constructor() {
  @Volatile
  var serverUri: URI? = null
    private set

  @Volatile
  var connectLoopRunning: Boolean = false
    private set

  @Volatile
  var linkUnchanged: Boolean = true
    private set

  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  fun z(uri: URI) {
    serverUri = uri
  }

  fun z(): CoroutineScope = scope

  fun Y(running: Boolean) {
    connectLoopRunning = running
  }

  fun z(unchanged: Boolean) {
    linkUnchanged = unchanged
  }

  object B {
    private val instance = E()

    fun z(): E = instance
  }
}
