package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.io.path.exists
import kotlin.io.path.isRegularFile

/** Collects the host's log files (and, when asked, the guests' logs the host holds) into one zip file. */
class CWMBackendCollectZippedLogsWithRemoteAction : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {
    val file = runBlocking { collectLogs(e.project, true) }
    logger<CWMBackendCollectZippedLogsWithRemoteAction>().info("logs collected into $file")
  }

  suspend fun collectLogs(project: Project, withRemote: Boolean): File = withContext(Dispatchers.IO) {
    val logDir = Path.of(PathManager.getLogPath())
    val folders = listOf(logDir) + if (withRemote) listOf(logDir.resolve("guests")) else emptyList()
    val zip = Files.createTempFile("${project.name}-logs", ".zip")
    ZipOutputStream(Files.newOutputStream(zip)).use { out ->
      for (folder in folders.filter { it.exists() }) {
        Files.list(folder).use { files ->
          for (file in files.filter { it.isRegularFile() }) {
            out.putNextEntry(ZipEntry(logDir.relativize(file).toString()))
            Files.copy(file, out)
            out.closeEntry()
          }
        }
      }
    }
    zip.toFile()
  }
}
