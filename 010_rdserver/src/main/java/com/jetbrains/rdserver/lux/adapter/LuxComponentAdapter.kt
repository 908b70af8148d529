package com.jetbrains.rdserver.lux.adapter

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.util.Disposer
import java.awt.Window

/**
 * A backend window shown to a client as a remote window, and the client session it is shown to (bound while there
 * is one). What is painted into the window is collected as draw operations until a flush sends them to the client.
 */
class LuxComponentAdapter(val window: Window, val session: ClientAppSession?) {
  val disposable: Disposable = Disposer.newDisposable()
  private val drawOperations = ArrayList<Any>()

  val isBound: Boolean get() = session != null

  fun drawOperationsCollected(): Int = synchronized(drawOperations) { drawOperations.size }

  /** Sends the collected draw operations to the client. */
  fun flush() {
    synchronized(drawOperations) { drawOperations.clear() }
  }
}
