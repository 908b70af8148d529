/*
 * Turns each drag event into a source, taken from the attached object, and a target, taken from
 * the tree node under the pointer. It then asks the subclass whether the drop applies. update
 * reports this while the pointer moves, and drop repeats the whole check before execute runs. The
 * order type here is always None.
 */
package com.jetbrains.rdclient.projectView

import com.intellij.ide.dnd.DnDAction
import com.intellij.ide.dnd.DnDEvent
import com.intellij.ide.dnd.DnDTarget
import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import javax.swing.tree.TreePath

/**
 * A drop target of a client's Project view pane: a drop of a supported source [S] onto the tree node [T] under
 * the pointer is done when the subclass finds it applicable; a copy drag copies, any other moves.
 */
abstract class DnDClientTarget<S : Any, T : Any>(private val pane: AbstractProjectViewPane) : DnDTarget {
  abstract fun getSource(obj: Any): S?
  abstract fun getTarget(path: TreePath): T?
  abstract fun isApplicableFor(source: S, target: T, orderType: RdDndOrderType, actionType: RdDndActionType): Boolean
  abstract fun getTargetOrderType(target: T): RdDndTargetType
  abstract fun execute(source: S, target: T, orderType: RdDndOrderType, actionType: RdDndActionType)

  /**
   * Gives null when any step fails: there is no source, no point, no tree or path at the point, no
   * target, or the node is NotATarget.
   */
  private fun resolve(event: DnDEvent): Pair<S, T>? {
    val source = event.attachedObject?.let(::getSource) ?: return null
    val point = event.point ?: return null
    val path = pane.tree?.getPathForLocation(point.x, point.y) ?: return null
    val target = getTarget(path) ?: return null
    if (getTargetOrderType(target) == RdDndTargetType.NotATarget) return null
    return source to target
  }

  /**
   * Any action other than COPY, including a null one, maps to Move.
   */
  private fun actionType(event: DnDEvent) = if (event.action == DnDAction.COPY) RdDndActionType.Copy else RdDndActionType.Move

  override fun update(event: DnDEvent): Boolean {
    val (source, target) = resolve(event) ?: return false.also { event.setDropPossible(false) }
    val possible = isApplicableFor(source, target, RdDndOrderType.None, actionType(event))
    event.setDropPossible(possible)
    return possible
  }

  override fun drop(event: DnDEvent) {
    val (source, target) = resolve(event) ?: return
    if (isApplicableFor(source, target, RdDndOrderType.None, actionType(event))) {
      execute(source, target, RdDndOrderType.None, actionType(event))
    }
  }
}
