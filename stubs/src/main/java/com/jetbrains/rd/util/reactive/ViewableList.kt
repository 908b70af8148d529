// Stand-in for the protocol framework's viewable lists: a list that tells advised handlers each element added,
// removed or replaced (and, on advising, the elements it already holds) while their lifetimes live; a view gives each
// element a lifetime that ends when it goes.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import java.util.concurrent.CopyOnWriteArrayList

interface IViewableList<T> : List<T>, ISource<IViewableList.Event<T>> {
  sealed class Event<T>(val index: Int, val value: T) {
    class Add<T>(index: Int, value: T) : Event<T>(index, value)
    class Remove<T>(index: Int, value: T) : Event<T>(index, value)
  }

  /** Calls [handler] for each element, now and when added, with a lifetime that ends when it is removed. */
  fun view(lifetime: Lifetime, handler: (Lifetime, Int, T) -> Unit) {
    val lifetimes = ArrayList<LifetimeDefinition>()
    advise(lifetime) { event ->
      when (event) {
        is Event.Add -> handler(lifetime.createNested().also { lifetimes.add(event.index, it) }, event.index, event.value)
        is Event.Remove -> lifetimes.removeAt(event.index).terminate()
      }
    }
  }
}

interface IMutableViewableList<T> : MutableList<T>, IViewableList<T>

class ViewableList<T> : AbstractMutableList<T>(), IMutableViewableList<T> {
  private val elements = ArrayList<T>()
  private val handlers = CopyOnWriteArrayList<Pair<Lifetime, (IViewableList.Event<T>) -> Unit>>()

  override val size: Int get() = elements.size

  override fun get(index: Int): T = elements[index]

  override fun add(index: Int, element: T) {
    elements.add(index, element)
    fire(IViewableList.Event.Add(index, element))
  }

  override fun removeAt(index: Int): T = elements.removeAt(index).also { fire(IViewableList.Event.Remove(index, it)) }

  override fun set(index: Int, element: T): T = elements.set(index, element).also {
    fire(IViewableList.Event.Remove(index, it))
    fire(IViewableList.Event.Add(index, element))
  }

  override fun advise(lifetime: Lifetime, handler: (IViewableList.Event<T>) -> Unit) {
    if (!lifetime.isAlive) return
    val entry = lifetime to handler
    handlers.add(entry)
    lifetime.onTermination { handlers.remove(entry) }
    elements.forEachIndexed { index, element -> handler(IViewableList.Event.Add(index, element)) }
  }

  private fun fire(event: IViewableList.Event<T>) {
    handlers.forEach { (lifetime, handler) -> if (lifetime.isAlive) handler(event) }
  }
}
