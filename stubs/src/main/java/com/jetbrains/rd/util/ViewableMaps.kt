// Stand-in for the protocol framework's lifetime-bound map entries and list elements: put now, removed when the
// lifetime ends.
package com.jetbrains.rd.util

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IMutableViewableList
import com.jetbrains.rd.util.reactive.ViewableMap

fun <K : Any, V : Any> ViewableMap<K, V>.put(lifetime: Lifetime, key: K, value: V) {
  this[key] = value
  lifetime.onTermination { remove(key) }
}

/** Adds [value] unless the list has it, and removes it when [lifetime] ends. */
fun <T : Any> IMutableViewableList<T>.addUnique(lifetime: Lifetime, value: T) {
  lifetime.bracketIfAlive({ if (!contains(value)) add(value) }, { remove(value) })
}
