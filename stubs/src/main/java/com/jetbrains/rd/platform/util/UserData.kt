// Stand-in for the protocol platform's user data delegate: a property stored in the holder's user data
// under a key named after the property.
package com.jetbrains.rd.platform.util

import com.intellij.openapi.util.Key
import com.intellij.openapi.util.UserDataHolder
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private val keys = ConcurrentHashMap<String, Key<*>>()

fun <T> userData(): ReadWriteProperty<UserDataHolder, T?> = object : ReadWriteProperty<UserDataHolder, T?> {
  @Suppress("UNCHECKED_CAST")
  private fun key(property: KProperty<*>) = keys.computeIfAbsent(property.name) { Key.create<T>(it) } as Key<T>

  override fun getValue(thisRef: UserDataHolder, property: KProperty<*>): T? = thisRef.getUserData(key(property))

  override fun setValue(thisRef: UserDataHolder, property: KProperty<*>, value: T?) =
    thisRef.putUserData(key(property), value)
}
