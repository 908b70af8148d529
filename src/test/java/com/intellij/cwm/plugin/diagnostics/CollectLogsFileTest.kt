package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.project.Project
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipFile

class CollectLogsFileTest {
  @Test
  fun collectingLogsZipsTheLogFolder(@TempDir dir: Path) {
    Files.writeString(Files.createDirectories(dir.resolve("log")).resolve("idea.log"), "started")
    System.setProperty("idea.log.path", dir.resolve("log").toString())
    try {
      val file = runBlocking { collectLogsFile(Project(dir)) }
      ZipFile(file).use { zip -> assertEquals(listOf("idea.log"), zip.entries().toList().map { it.name }) }
      file.delete()
    }
    finally {
      System.clearProperty("idea.log.path")
    }
  }
}
