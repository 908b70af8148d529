package com.jetbrains.rdserver.daemon

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.CopyOnWriteArrayList

/** Per client session: suppressors that hold back markup updates to the client while changes are in flight. */
@Service
class BackendMarkupSuppressors(session: ClientAppSession) {
  val globalSuppressor = MarkupSuppressor()

  companion object {
    fun getInstance(session: ClientAppSession): BackendMarkupSuppressors = session.getService(BackendMarkupSuppressors::class.java)
  }
}

/** Suppressed while any suppression's lifetime lives. */
class MarkupSuppressor {
  private val reasons = CopyOnWriteArrayList<String>()

  fun suppress(lifetime: Lifetime, reason: String) {
    lifetime.bracketIfAlive({ reasons.add(reason) }) { reasons.remove(reason) }
  }
}
