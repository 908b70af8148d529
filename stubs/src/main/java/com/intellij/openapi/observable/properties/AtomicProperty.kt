// Stand-in for the editor host's observable property: holds a value and tells listeners each change.
package com.intellij.openapi.observable.properties

import java.util.concurrent.CopyOnWriteArrayList

class AtomicProperty<T>(initial: T) {
  @Volatile
  private var value: T = initial
  private val listeners = CopyOnWriteArrayList<(T) -> Unit>()

  fun get(): T = value

  fun set(newValue: T) {
    value = newValue
    listeners.forEach { it(newValue) }
  }

  fun afterChange(listener: (T) -> Unit) {
    listeners.add(listener)
  }
}
