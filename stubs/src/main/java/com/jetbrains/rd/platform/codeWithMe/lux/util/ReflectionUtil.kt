// Stand-in for the protocol framework's reflective field write: sets a (private) field by name, looked up in the
// object's class and its superclasses.
package com.jetbrains.rd.platform.codeWithMe.lux.util

fun setField(target: Any, name: String, value: Any?) {
  val field = generateSequence<Class<*>>(target.javaClass) { it.superclass }
    .firstNotNullOfOrNull { type -> type.declaredFields.firstOrNull { it.name == name } }
    ?: throw NoSuchFieldException(name)
  field.isAccessible = true
  field.set(target, value)
}
