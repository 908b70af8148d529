/*
 * Routes project-window focus requests by client session: sessionless or local callers get the
 * standard platform focusing, while a remote client's request is forwarded to that client's
 * project view model.
 */
package com.jetbrains.rdserver.ide

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.impl.ProjectUtilService
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.projectViewModel
import com.jetbrains.rdserver.core.protocolModel

class BackendProjectUtilService(project: Project) : ProjectUtilService(project) {
    override fun focusProjectWindow(stealFocusIfAppInactive: Boolean) {
        val session = ClientSessionsManager.getProjectSession(project, ClientId.getCurrent())
        if (session == null || session.isLocal) {
            super.focusProjectWindow(stealFocusIfAppInactive)
        } else {
            // Fires the steal-focus flag to the remote client instead of raising a window on the
            // host.
            session.protocolModel.projectViewModel.focusProjectWindow.fire(stealFocusIfAppInactive)
        }
    }
}
