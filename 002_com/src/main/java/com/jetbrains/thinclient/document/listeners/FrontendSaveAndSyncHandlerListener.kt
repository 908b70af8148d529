/*
 * Forwards each save-and-sync callback, unchanged, to the package-level function of the same name.
 */
package com.jetbrains.thinclient.document.listeners

import com.intellij.ide.SaveAndSyncHandler
import com.intellij.ide.SaveAndSyncHandlerListener

/** Passes the host's refresh and save on to the backend. */
class FrontendSaveAndSyncHandlerListener : SaveAndSyncHandlerListener {
  override fun beforeRefresh() {
    // The full name makes the call reach the top-level function rather than this override again.
    com.jetbrains.thinclient.document.listeners.beforeRefresh()
  }

  override fun beforeSave(task: SaveAndSyncHandler.SaveTask, forceExecuteImmediately: Boolean) {
    com.jetbrains.thinclient.document.listeners.beforeSave(task, forceExecuteImmediately)
  }
}
