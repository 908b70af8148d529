// Stand-in for the editor host's property view that can also be collected as a coroutine flow.
package com.intellij.openapi.rd

import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.ISource
import kotlinx.coroutines.flow.Flow

interface IPropertyViewWithFlow<T> : IPropertyView<T> {
  val change: ISource<T>
  fun asFlow(): Flow<T>
}
