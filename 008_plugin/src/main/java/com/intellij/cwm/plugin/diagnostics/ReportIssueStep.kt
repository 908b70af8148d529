package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.project.Project
import com.intellij.platform.util.progress.ProgressReporter

/** Reporting an issue: the logs are collected, then uploaded; returns the upload's id (null if not uploaded). */
internal class ReportIssueStep(private val project: Project) {
  suspend fun performStep(reporter: ProgressReporter): String? {
    val file = collectLogsFile(project)
    reporter.fraction(0.5)
    val id = uploadLogsFile(file)
    reporter.fraction(1.0)
    return id
  }
}
