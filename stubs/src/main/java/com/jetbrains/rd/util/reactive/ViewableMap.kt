// Stand-in for the protocol framework's viewable maps: a map that tells advised handlers each entry added or removed.
// A view gives each entry a lifetime that ends when it is removed; flowInto mirrors one map into another.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

enum class AddRemove { Add, Remove }

interface IViewableMap<K : Any, V : Any> : Map<K, V> {
  fun adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit)

  /** Calls [handler] for each entry, now and when added, with a lifetime that ends when the entry goes. */
  fun view(lifetime: Lifetime, handler: (Lifetime, Map.Entry<K, V>) -> Unit) {
    val entries = HashMap<K, LifetimeDefinition>()
    adviseAddRemove(lifetime) { kind, key, value ->
      entries.remove(key)?.terminate()
      if (kind == AddRemove.Add) {
        val entryLifetime = lifetime.createNested().also { entries[key] = it }
        handler(entryLifetime, java.util.AbstractMap.SimpleImmutableEntry(key, value))
      }
    }
  }

  /** The same view, with the entry's key and value apart. */
  fun view(lifetime: Lifetime, handler: (Lifetime, K, V) -> Unit) = view(lifetime) { entryLifetime, entry: Map.Entry<K, V> ->
    handler(entryLifetime, entry.key, entry.value)
  }
}

class ViewableMap<K : Any, V : Any>(private val map: MutableMap<K, V> = ConcurrentHashMap()) : IViewableMap<K, V>, Map<K, V> by map {
  private val handlers = CopyOnWriteArrayList<Pair<Lifetime, (AddRemove, K, V) -> Unit>>()

  operator fun set(key: K, value: V) {
    map.put(key, value)?.let { old -> fire(AddRemove.Remove, key, old) }
    fire(AddRemove.Add, key, value)
  }

  fun remove(key: K): V? = map.remove(key)?.also { fire(AddRemove.Remove, key, it) }

  /** Tells [handler] the entries there are now and each one added or removed later, while [lifetime] lives. */
  override fun adviseAddRemove(lifetime: Lifetime, handler: (AddRemove, K, V) -> Unit) {
    if (!lifetime.isAlive) return
    val entry = lifetime to handler
    handlers.add(entry)
    lifetime.onTermination { handlers.remove(entry) }
    map.forEach { (k, v) -> handler(AddRemove.Add, k, v) }
  }

  private fun fire(kind: AddRemove, key: K, value: V) =
    handlers.forEach { (lifetime, handler) -> if (lifetime.isAlive) handler(kind, key, value) }
}

/** Keeps [target] holding [transform] of each entry of [source] while [lifetime] lives. */
fun <K : Any, V : Any, R : Any> flowInto(source: IViewableMap<K, V>, lifetime: Lifetime, target: ViewableMap<K, R>, transform: (V) -> R) {
  source.view(lifetime) { entryLifetime, entry ->
    target[entry.key] = transform(entry.value)
    entryLifetime.onTermination { target.remove(entry.key) }
  }
}
