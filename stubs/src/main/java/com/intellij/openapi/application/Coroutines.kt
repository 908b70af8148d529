// Stand-in for the editor host's coroutine dispatcher of the UI thread.
package com.intellij.openapi.application

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.awt.EventQueue
import kotlin.coroutines.CoroutineContext

private object EdtDispatcher : CoroutineDispatcher() {
  override fun isDispatchNeeded(context: CoroutineContext): Boolean = !EventQueue.isDispatchThread()

  override fun dispatch(context: CoroutineContext, block: Runnable) = EventQueue.invokeLater(block)
}

/** Runs coroutines on the UI (event dispatch) thread. */
val Dispatchers.EDT: CoroutineContext get() = EdtDispatcher

/** A coroutine context that carries the modality state the coroutine's UI work runs in. */
fun ModalityState.asContextElement(): CoroutineContext = ModalityStateElement(this)

private class ModalityStateElement(val state: ModalityState) : kotlin.coroutines.AbstractCoroutineContextElement(Key) {
  companion object Key : CoroutineContext.Key<ModalityStateElement>
}
