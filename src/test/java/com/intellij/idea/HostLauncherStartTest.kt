package com.intellij.idea

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Path

class HostLauncherStartTest {
  @Test
  fun runsTheRegisteredStartupActivityAndTheNamedAction(@TempDir dir: Path) {
    val out = ByteArrayOutputStream()
    val previous = System.out
    System.setOut(PrintStream(out, true))
    try {
      HostLauncher.main(arrayOf(dir.toString(), "CWM.CollectZippedLogsWithRemote", "No.Such.Action"))
    }
    finally {
      System.setOut(previous)
    }
    val lines = out.toString().lines()
    // The lobby URL activity's string table is empty: the launcher says so and goes on.
    assertTrue("startup activity com.intellij.cwm.lobbyurl.LobbyUrlStartupActivity: stops at hidden strings" in lines.joinToString("\n"), out.toString())
    assertTrue("action CWM.CollectZippedLogsWithRemote: performed" in lines, out.toString())
    assertTrue("action No.Such.Action: no such action" in lines, out.toString())
  }
}
