// Stand-in for the editor host's mapping of a property into one for the UI: it follows the source while the
// lifetime lives.
package com.intellij.openapi.rd

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property

fun <T, R> IPropertyView<T>.mapIntoUiProperty(lifetime: Lifetime, map: (T) -> R): IPropertyView<R> {
  val mapped = Property(map(value))
  advise(lifetime) { mapped.set(map(it)) }
  return mapped
}
