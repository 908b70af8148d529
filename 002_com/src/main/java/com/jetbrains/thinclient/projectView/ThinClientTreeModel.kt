package com.jetbrains.thinclient.projectView

import javax.swing.SwingUtilities
import javax.swing.tree.DefaultTreeModel
import javax.swing.tree.TreeNode
import javax.swing.tree.TreePath

/** The tree of a pane's backend model; changes are told to the tree on the UI thread. */
class ThinClientTreeModel(binding: ThinClientProjectViewPaneBinding) : DefaultTreeModel(binding.model.root) {
  /** The whole tree may have changed. */
  fun invalidate() = runOrInvokeLater { nodeStructureChanged(root) }

  fun runOrInvokeLater(action: () -> Unit) {
    if (SwingUtilities.isEventDispatchThread()) action() else SwingUtilities.invokeLater(action)
  }

  /** The nodes of [paths] changed: their children too when [structure]. */
  fun refresh(paths: List<TreePath>, structure: Boolean) {
    for (path in paths) {
      val node = path.lastPathComponent as TreeNode
      if (structure) nodeStructureChanged(node) else nodeChanged(node)
    }
  }
}
