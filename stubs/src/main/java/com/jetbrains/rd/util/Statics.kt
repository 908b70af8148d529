// Stand-in for the protocol framework's static instances by type (a stack per type, the newest one in use) and
// its logger factory type.
package com.jetbrains.rd.util

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

interface ILoggerFactory

class Statics<T : Any> private constructor() {
  private val stack = ArrayDeque<T>()

  @Synchronized
  fun push(value: T) {
    stack.addLast(value)
  }

  companion object {
    private val byType = ConcurrentHashMap<KClass<*>, Statics<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> of(type: KClass<T>): Statics<T> = byType.getOrPut(type) { Statics<T>() } as Statics<T>
  }
}
