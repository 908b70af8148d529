/*
 * Collects the project's logs into a zipped file by delegating to the backend collector with its
 * flag set to true.
 */
package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.project.Project

import java.io.File

internal suspend fun collectLogsFile(project: Project): File {
  return CWMBackendCollectZippedLogsWithRemoteAction().collectLogs(project, true)
}
