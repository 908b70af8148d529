package com.jetbrains.thinclient.projectView.nodes

import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdDndTargetType
import java.util.Collections
import java.util.Enumeration
import javax.swing.tree.TreeNode

/** What the backend says of a node beyond its name: what a drop onto it does. */
class ThinClientProjectViewNodeDescriptor(val dndTargetType: RdDndTargetType)

/** A node of the backend's project tree: its id there, name, descriptor, local file (if any) and children. */
class ThinClientProjectViewNode(
  project: Project,
  val id: Int?,
  val name: String,
  val descriptor: ThinClientProjectViewNodeDescriptor? = null,
  val virtualFile: VirtualFile? = null,
  private val children: List<ThinClientProjectViewNode> = emptyList(),
) : AbstractTreeNode<Int?>(project, id), TreeNode {
  private var parent: ThinClientProjectViewNode? = null

  init {
    children.forEach { it.parent = this }
  }

  override fun getChildAt(childIndex: Int): TreeNode = children[childIndex]
  override fun getChildCount(): Int = children.size
  override fun getParent(): TreeNode? = parent
  override fun getIndex(node: TreeNode?): Int = children.indexOf(node)
  override fun getAllowsChildren(): Boolean = true
  override fun isLeaf(): Boolean = children.isEmpty()
  override fun children(): Enumeration<out TreeNode> = Collections.enumeration(children)
  override fun toString(): String = name
}
