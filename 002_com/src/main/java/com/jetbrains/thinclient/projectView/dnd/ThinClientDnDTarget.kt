/*
 * Handles drag-and-drop onto the thin-client project view. The base DnDClientTarget calls
 * getSource and getTarget to turn a drag object and a tree path into a source and a
 * ThinClientProjectViewNode, then consults isApplicableFor and getTargetOrderType before execute
 * runs the drop. A source is either a set of items already in the view or a native drag carrying a
 * Java file list. Each drop becomes an action object that is passed, together with the pane, to
 * scheduleRunDndActionOnBackend.
 */
package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDNativeTarget
import com.jetbrains.codeWithMe.model.DndFileFromClientFsToBackend
import com.jetbrains.codeWithMe.model.DndItemsInsideSelf
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rdclient.projectView.DnDClientTarget
import com.jetbrains.rdserver.clipboard.toRemoteFileAddress
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.UnsupportedFlavorException
import java.io.File
import java.io.IOException
import javax.swing.tree.TreePath

class ThinClientDnDTarget(
  private val pane: ThinClientProjectViewPane,
) : DnDClientTarget<ThinClientDndAttachedObject, ThinClientProjectViewNode>(pane) {
  override fun getSource(obj: Any): ThinClientDndAttachedObject? = extractSupportedSourceOrNull(obj)

  override fun getTarget(path: TreePath): ThinClientProjectViewNode? = path.lastPathComponent as? ThinClientProjectViewNode

  override fun isApplicableFor(
    source: ThinClientDndAttachedObject,
    target: ThinClientProjectViewNode,
    orderType: RdDndOrderType,
    actionType: RdDndActionType
  ): Boolean {
    // `TODO` We need to implement right not to send item on itself for multiselection
    val singleSourceId = (source as? ThinClientDndAttachedObject.ProjectViewItems)?.ids?.singleOrNull()
    // Rejects only a single item dropped onto itself: ids [7] dropped on node 7 gives false.
    // Multi-item and file sources give null here, so they pass any node that has an id but fail a
    // node whose id is null.
    return singleSourceId != target.id
  }

  /**
   * Nodes with no descriptor, or no target type in it, fall back to Default.
   */
  override fun getTargetOrderType(target: ThinClientProjectViewNode): RdDndTargetType = target.descriptor?.dndTargetType ?: RdDndTargetType.Default

  override fun execute(
    source: ThinClientDndAttachedObject,
    target: ThinClientProjectViewNode,
    orderType: RdDndOrderType,
    actionType: RdDndActionType
  ) {
    // A node without an id cannot be addressed, so the drop is ignored without any action.
    val targetId = target.id ?: return
    when (source) {
      is ThinClientDndAttachedObject.ProjectViewItems -> {
        val dndAction = DndItemsInsideSelf(source.ids, targetId, actionType, orderType)
        dndAction.scheduleRunDndActionOnBackend(pane)
      }

      is ThinClientDndAttachedObject.LocalFiles -> {
        val filesTransferable = source.filesTransferable
        val flavor = DataFlavor.javaFileListFlavor
        // The flavor is checked again because the transferable may be null here, and reading it
        // can still throw. Either failure yields null and ends the drop.
        val files = if (filesTransferable != null && filesTransferable.isDataFlavorSupported(flavor))
          try {
            filesTransferable.getTransferData(flavor) as? List<File>
          }
          catch (e: UnsupportedFlavorException) {
            null
          }
          catch (e: IOException) {
            null
          }
        else
          null
        files ?: return

        // Each local absolute path is converted to a remote file address. An empty list sends
        // nothing.
        val remoteFilesAddress = files.map { it.absolutePath.toRemoteFileAddress() }
        if (remoteFilesAddress.isEmpty()) return

        val dndAction = DndFileFromClientFsToBackend(remoteFilesAddress, targetId, actionType, orderType)
        dndAction.scheduleRunDndActionOnBackend(pane)
      }
    }
  }

  private fun extractSupportedSourceOrNull(obj: Any): ThinClientDndAttachedObject? {
    return when {
      obj is ThinClientDndAttachedObject -> obj
      // A native drag is accepted only when it offers the Java file-list flavor. Any other object
      // is not a supported source and yields null.
      obj is DnDNativeTarget.EventInfo && isFileFromLocalFileSystem(obj) -> ThinClientDndAttachedObject.LocalFiles(obj.transferable)
      else -> null
    }
  }

  private fun isFileFromLocalFileSystem(eventInfo: DnDNativeTarget.EventInfo): Boolean {
    return eventInfo.transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
  }
}
