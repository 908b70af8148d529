package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.diagnostics.collectLogsBackend
import kotlinx.coroutines.runBlocking
import java.io.File

/** Collects the host's log files (and, when asked, the guests' logs) into one zip file: the backend's log collection. */
class CWMBackendCollectZippedLogsWithRemoteAction : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {
    val file = runBlocking { collectLogs(e.project, true) }
    logger<CWMBackendCollectZippedLogsWithRemoteAction>().info("logs collected into $file")
  }

  suspend fun collectLogs(project: Project?, withRemote: Boolean): File = collectLogsBackend(project, withRemote)
}
