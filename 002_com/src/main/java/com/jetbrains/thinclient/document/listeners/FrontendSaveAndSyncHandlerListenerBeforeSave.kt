/*
 * Before a save, queues a settings-save request on the current frontend session's async executor,
 * and returns early when there is no session.
 */
package com.jetbrains.thinclient.document.listeners

import com.intellij.ide.SaveAndSyncHandler
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.thinclient.document.requests.FrontendSaveSettingsRequest
import com.jetbrains.thinclient.getFrontendAppSessionOrNull

internal fun beforeSave(task: SaveAndSyncHandler.SaveTask, forceExecuteImmediately: Boolean) {
    val frontendAppSession = getFrontendAppSessionOrNull()

    // Without a frontend session there is nothing to save.
    frontendAppSession ?: return

    // Of the save task, only forceSavingAllSettings is read; forceExecuteImmediately is passed
    // through unchanged.
    FrontendAsyncRequestExecutor
        .getInstance(frontendAppSession)
        .submitRequest(FrontendSaveSettingsRequest(task.forceSavingAllSettings, forceExecuteImmediately))
}
