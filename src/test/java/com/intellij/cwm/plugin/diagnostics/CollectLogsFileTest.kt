package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.Project
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

class CollectLogsFileTest {
  @Test
  fun collectingLogsStopsAtTheBackendsHiddenStrings(@TempDir dir: Path) {
    // The backend's log collection names its zip file and entries from a string table that is empty here.
    // So does the action without a project: the backend collects the logs then too.
    for (collect in listOf({ runBlocking { collectLogsFile(Project(dir)) } },
                           { CWMBackendCollectZippedLogsWithRemoteAction().actionPerformed(AnActionEvent(null)) })) {
      val error = assertThrows<Throwable> { collect() }
      assertTrue(error is ExceptionInInitializerError ||
                 error is NoClassDefFoundError && error.message.orEmpty().startsWith("Could not initialize"), error.toString())
    }
  }
}
