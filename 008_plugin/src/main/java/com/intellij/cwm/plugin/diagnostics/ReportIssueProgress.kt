/*
 * Runs the report-issue step for a project while reporting progress inside the caller's coroutine
 * scope.
 */
package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.project.Project
import com.intellij.platform.util.progress.reportProgress

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportIssueProgress(project: Project) {
  // The progress reporter given to this block is passed straight to performStep.
  reportProgress {
    ReportIssueStep(project).performStep(it)
  }
}
