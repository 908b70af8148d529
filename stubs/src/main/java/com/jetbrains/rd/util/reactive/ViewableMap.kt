// Stand-in for the protocol framework's viewable maps: a map that tells advised handlers each entry added or removed.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

enum class AddRemove { Add, Remove }

class ViewableMap<K : Any, V : Any> {
  private val map = ConcurrentHashMap<K, V>()
  private val handlers = CopyOnWriteArrayList<Pair<Lifetime, (AddRemove, K, V) -> Unit>>()

  operator fun set(key: K, value: V) {
    map.put(key, value)?.let { old -> fire(AddRemove.Remove, key, old) }
    fire(AddRemove.Add, key, value)
  }

  fun remove(key: K): V? = map.remove(key)?.also { fire(AddRemove.Remove, key, it) }

  /** Tells [handler] the entries there are now and each one added or removed later, while [lifetime] lives. */
  fun adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit) {
    if (!lifetime.isAlive) return
    val entry = lifetime to handler
    handlers.add(entry)
    lifetime.onTermination { handlers.remove(entry) }
    map.forEach { (k, v) -> handler(AddRemove.Add, k, v) }
  }

  private fun fire(kind: AddRemove, key: K, value: V) =
    handlers.forEach { (lifetime, handler) -> if (lifetime.isAlive) handler(kind, key, value) }
}
