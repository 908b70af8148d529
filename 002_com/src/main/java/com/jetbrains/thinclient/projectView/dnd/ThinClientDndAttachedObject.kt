package com.jetbrains.thinclient.projectView.dnd

import java.awt.datatransfer.Transferable

/** What is dragged onto or out of the backend's Project view. */
sealed class ThinClientDndAttachedObject {
  /** Items of the tree: the first one's name and all their ids. */
  class ProjectViewItems(val name: String, val ids: List<Int>) : ThinClientDndAttachedObject()

  /** Files of the client's file system. */
  class LocalFiles(val filesTransferable: Transferable?) : ThinClientDndAttachedObject()
}
