/*
 * When the recent-projects manager reports that projects were reopened, tells the connected
 * controller which project window to focus, identified by its rd project id.
 */
package com.jetbrains.rdserver.ide

import com.intellij.ide.RecentProjectsManager
import com.intellij.openapi.project.Project
import com.intellij.util.application
import com.jetbrains.rd.ide.model.solutionModel
import com.jetbrains.rd.platform.rdProjectId
import com.jetbrains.rdserver.core.protocol
import com.jetbrains.rdserver.unattendedHost.getControllerSessionOrNull

class BackendLastProjectsListener : RecentProjectsManager.LastProjectsListener {
    override fun lastProjectsReopened(activeProject: Project) {
        // Every link in this chain may be null, so without a controller session or model nothing
        // is set.
        application.getControllerSessionOrNull()
            ?.protocol
            ?.solutionModel
            ?.focusProjectWindow
            ?.set(activeProject.rdProjectId)
    }
}
