// Stand-in for the editor host's pointers: a handle that gives back its object while the object is still valid.
package com.intellij.model

fun interface Pointer<out T : Any> {
  fun dereference(): T?

  companion object {
    /** A pointer that always gives back [value]. */
    @JvmStatic
    fun <T : Any> hardPointer(value: T): Pointer<T> = Pointer { value }
  }
}
