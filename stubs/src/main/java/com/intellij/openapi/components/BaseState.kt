// Stand-in for the editor host's persisted state objects: each property declared with property(...) is a
// StoredProperty with a name and a default, so the state can tell which properties differ from their defaults.
package com.intellij.openapi.components

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class BaseState {
  private val properties = ArrayList<StoredProperty<Any>>()

  @Suppress("FunctionName")
  fun __getProperties(): List<StoredProperty<Any>> = properties

  protected fun <T> property(defaultValue: T, isDefault: (T) -> Boolean = { it == defaultValue }) =
    PropertyDelegateProvider<BaseState, StoredProperty<T>> { _, property ->
      StoredProperty(property.name, defaultValue, isDefault).also {
        @Suppress("UNCHECKED_CAST")
        properties += it as StoredProperty<Any>
      }
    }
}

class StoredProperty<T>(val name: String, initial: T, private val isDefault: (T) -> Boolean) : ReadWriteProperty<BaseState, T> {
  private var value: T = initial

  fun isEqualToDefault(): Boolean = isDefault(value)

  override fun getValue(thisRef: BaseState, property: KProperty<*>): T = value

  override fun setValue(thisRef: BaseState, property: KProperty<*>, value: T) {
    this.value = value
  }
}
