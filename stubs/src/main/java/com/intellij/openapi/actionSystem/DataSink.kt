// Stand-in for the editor host's sink that a data provider fills (now, or lazily on first request) and the
// snapshot of data it reads from.
package com.intellij.openapi.actionSystem

interface DataSink {
  operator fun <T : Any> set(key: DataKey<T>, data: T?)

  fun <T : Any> lazy(key: DataKey<T>, data: () -> T?)

  /** Says that [key] has no data here, so that no later provider is asked for it. */
  fun <T : Any> lazyNull(key: DataKey<T>)
}

interface DataSnapshot {
  operator fun <T : Any> get(key: DataKey<T>): T?
}
