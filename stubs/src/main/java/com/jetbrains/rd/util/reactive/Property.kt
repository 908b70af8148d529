// Stand-in for the protocol framework's reactive properties: a property holds a value and tells each
// advised handler the current value at once and every new value after, while the handler's lifetime lives.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import java.util.concurrent.CopyOnWriteArrayList

interface IPropertyView<out T> : ISource<T> {
  val value: T
  override fun advise(lifetime: Lifetime, handler: (T) -> Unit)
}

interface IProperty<T> : IPropertyView<T> {
  override var value: T
  fun set(newValue: T) {
    value = newValue
  }
}

open class Property<T>(initial: T) : IProperty<T> {
  private val handlers = CopyOnWriteArrayList<Pair<Lifetime, (T) -> Unit>>()

  /** Tells its handlers each new value (not the current one). */
  val change: Signal<T> = Signal()

  override var value: T = initial
    set(newValue) {
      if (field == newValue) return
      field = newValue
      change.fire(newValue)
      handlers.forEach { (lifetime, handler) -> if (lifetime.isAlive) handler(newValue) }
    }

  override fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
    if (!lifetime.isAlive) return
    val entry = lifetime to handler
    handlers.add(entry)
    lifetime.onTermination { handlers.remove(entry) }
    handler(value)
  }
}

/**
 * For each non-null value, runs [handler] with the value and a lifetime that ends when the value changes (or
 * [lifetime] ends).
 */
fun <T : Any> IPropertyView<T?>.viewNotNull(lifetime: Lifetime, handler: (Lifetime, T) -> Unit) {
  var current: com.jetbrains.rd.util.lifetime.LifetimeDefinition? = null
  advise(lifetime) { value ->
    current?.terminate()
    current = null
    if (value != null) handler(lifetime.createNested().also { current = it }, value)
  }
}

/** The value, or [default] while there is none. */
fun <T : Any> IPropertyView<T?>.valueOrDefault(default: T): T = value ?: default

interface IOptPropertyView<out T : Any> : IPropertyView<T>

interface IOptProperty<T : Any> : IOptPropertyView<T>, IProperty<T>

/** A property that always holds a value. */
class OptProperty<T : Any>(initial: T) : Property<T>(initial), IOptProperty<T>

/** Runs [handler] each time the value becomes true, with a lifetime that ends when it turns false (or [lifetime] ends). */
fun IPropertyView<Boolean>.whenTrue(lifetime: Lifetime, handler: (Lifetime) -> Unit) {
  var current: com.jetbrains.rd.util.lifetime.LifetimeDefinition? = null
  advise(lifetime) { value ->
    current?.terminate()
    current = null
    if (value) handler(lifetime.createNested().also { current = it })
  }
}

/** Copies this property's value into [target], now and on each change, while [lifetime] lives. */
fun <T> IPropertyView<T>.flowInto(lifetime: Lifetime, target: IProperty<T>) = advise(lifetime) { target.value = it }

/** Calls [handler] once, with the first value that is not null (the current one, if it is not null). */
fun <T : Any> IPropertyView<T?>.adviseOnce(lifetime: Lifetime, handler: (T) -> Unit) {
  val once = lifetime.createNested()
  advise(once) { value ->
    if (value != null && !once.isTerminated) {
      once.terminate()
      handler(value)
    }
  }
}

/** Runs [action] each time the value is (or becomes) false, with a lifetime that ends when it turns true. */
fun IPropertyView<Boolean>.whenFalse(lifetime: Lifetime, action: (Lifetime) -> Unit) {
  val negated = Property(!value)
  advise(lifetime) { negated.value = !it }
  negated.whenTrue(lifetime, action)
}
