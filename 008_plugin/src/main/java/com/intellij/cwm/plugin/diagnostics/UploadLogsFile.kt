/*
 * Uploads a log file through LogUploader as a Path and returns the nullable string result
 * unchanged.
 */
package com.intellij.cwm.plugin.diagnostics

import com.intellij.ide.logsUploader.LogUploader

import java.io.File

internal suspend fun uploadLogsFile(file: File): String? {
  return LogUploader.uploadFile(file.toPath())
}
