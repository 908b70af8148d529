package com.jetbrains.thinclient.options

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import javax.swing.JComponent

/**
 * The remote settings pages of one session: per project (or for the application) a cache of the last page
 * components the backend sent, so that going back to a page does not ask for it again.
 */
class ThinClientRemoteSettingsManager(private val session: ClientAppSession) : Disposable {
  private val caches = ConcurrentHashMap<Any, FixedSizeFifoDeque>()

  fun getDirectTransferComponentsCache(project: Project?): FixedSizeFifoDeque =
    caches.computeIfAbsent(project ?: session) { FixedSizeFifoDeque(CACHE_SIZE) }

  /** The newest [capacity] components; one pushed out is told through its eviction callback. */
  class FixedSizeFifoDeque(private val capacity: Int) {
    private val entries = ArrayDeque<Pair<JComponent, () -> Unit>>()

    @Synchronized
    fun putAsFirst(component: JComponent, onEvict: () -> Unit) {
      entries.removeIf { it.first === component }
      entries.addFirst(component to onEvict)
      val evicted = if (entries.size > capacity) entries.removeLast() else null
      evicted?.second?.invoke()
    }

    @Synchronized
    fun remove(component: JComponent) {
      entries.removeIf { it.first === component }
    }

    @Synchronized
    operator fun contains(component: JComponent): Boolean = entries.any { it.first === component }
  }

  override fun dispose() {
    caches.clear()
  }

  companion object {
    private const val CACHE_SIZE = 10

    @Synchronized
    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsManager =
      session.getService(ThinClientRemoteSettingsManager::class.java)
      ?: ThinClientRemoteSettingsManager(session).also { session.registerServiceInstance(ThinClientRemoteSettingsManager::class.java, it) }
  }
}
