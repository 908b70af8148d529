// Stand-in for the editor host's bridges between lifetimes and disposables.
package com.intellij.openapi.rd

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

/** A disposable that is disposed when this lifetime terminates. */
fun Lifetime.createNestedDisposable(): Disposable = Disposer.newDisposable().also { disposable ->
  onTermination { Disposer.dispose(disposable) }
}

/** A lifetime that terminates when this disposable is disposed. */
fun Disposable.defineNestedLifetime(): LifetimeDefinition = LifetimeDefinition().also { definition ->
  Disposer.register(this, Disposable { definition.terminate() })
}
