// Stand-in for the editor host's client ids: which connected client (or the local one) an action is for.
package com.intellij.codeWithMe

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private val currentId = ThreadLocal<ClientId?>()

data class ClientId(val value: String) {
  companion object {
    val localId: ClientId = ClientId("Host")

    /** The client the current thread works for: the one set by [withClientId], else the local one. */
    @JvmStatic
    val current: ClientId get() = currentId.get() ?: localId

    /** The client set by [withClientId] on this thread, if any. */
    val currentOrNull: ClientId? get() = currentId.get()

    @JvmName("currentClientId")
    fun getCurrent(): ClientId = current

    /** Runs [action] as the work of [clientId], then restores the previous client. */
    @JvmStatic
    fun <T> withClientId(clientId: ClientId?, action: () -> T): T {
      val previous = currentId.get()
      currentId.set(clientId)
      try {
        return action()
      }
      finally {
        currentId.set(previous)
      }
    }

    /** A coroutine context that carries the current client. */
    fun coroutineContext(): CoroutineContext = current.asContextElement()
  }
}

/** A coroutine context element that makes [ClientId.current] this client while the coroutine runs. */
fun ClientId.asContextElement(): CoroutineContext = ClientIdContextElement(this)

private class ClientIdContextElement(private val clientId: ClientId) :
  AbstractCoroutineContextElement(Key), ThreadContextElement<ClientId> {
  companion object Key : CoroutineContext.Key<ClientIdContextElement>

  override fun updateThreadContext(context: CoroutineContext): ClientId {
    val previous = currentId.get() ?: ClientId.localId
    currentId.set(clientId)
    return previous
  }

  override fun restoreThreadContext(context: CoroutineContext, oldState: ClientId) {
    currentId.set(oldState)
  }
}
