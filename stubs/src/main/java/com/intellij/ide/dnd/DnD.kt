// Stand-in for the editor host's drag and drop: sources that start a drag with an attached object, targets that
// take a drop, the events between them and the manager that joins them to components.
package com.intellij.ide.dnd

import java.awt.Point
import java.awt.datatransfer.Transferable
import java.awt.dnd.DragSourceDropEvent
import javax.swing.JComponent

enum class DnDAction { COPY }

class DnDDragStartBean(val attachedObject: Any)

/** One drag: what is dragged, how, and where the pointer is over the target. */
open class DnDEvent(val attachedObject: Any?, val action: DnDAction?, val point: Point?) {
  var isDropPossible: Boolean = false
    private set

  fun setDropPossible(possible: Boolean) {
    isDropPossible = possible
  }
}

interface DnDSource {
  fun canStartDragging(action: DnDAction?, dragOrigin: Point): Boolean
  fun startDragging(action: DnDAction?, dragOrigin: Point): DnDDragStartBean?
  fun dragDropEnd(dragEvent: DnDEvent?, dropEvent: DragSourceDropEvent?) {}
}

interface DnDTarget {
  /** Says (with setDropPossible) whether the event may drop here. */
  fun update(event: DnDEvent): Boolean
  fun drop(event: DnDEvent)
}

/** A drop from outside the application: what the system passes. */
interface DnDNativeTarget : DnDTarget {
  class EventInfo(val transferable: Transferable)
}

class DnDManager {
  private val sources = HashMap<JComponent, DnDSource>()
  private val targets = HashMap<JComponent, DnDTarget>()

  fun registerSource(source: DnDSource, component: JComponent) {
    sources[component] = source
  }

  fun registerTarget(target: DnDTarget, component: JComponent) {
    targets[component] = target
  }

  companion object {
    private val instance = DnDManager()

    fun getInstance(): DnDManager = instance
  }
}
