package com.intellij.idea

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

class HostLauncherStartTest {
  @Test
  fun runsTheRegisteredStartupActivityAndTheNamedAction(@TempDir dir: Path) {
    // In its own JVM, as a user starts it (classes that fail to load stay failed for the whole JVM).
    val process = ProcessBuilder(
      Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
      HostLauncher::class.java.name, dir.toString(), "CWM.CollectZippedLogsWithRemote", "No.Such.Action",
    ).redirectError(ProcessBuilder.Redirect.DISCARD).start()
    val out = process.inputStream.bufferedReader().readText()
    process.waitFor()
    val lines = out.lines()
    // The lobby URL activity's string table is empty: the launcher says so and goes on.
    assertTrue(lines.any { it.startsWith("startup activity com.intellij.cwm.lobbyurl.LobbyUrlStartupActivity: stops at hidden strings") }, out)
    // A per-client service goes to the remote clients' sessions, not to the application.
    assertTrue("service com.jetbrains.rdserver.portForwarding.internal.PerClientPortForwardingManagerImpl: registered on each remote client's session" in lines, out)
    // The backend's log collection names its files from a string table that is empty too.
    assertTrue(lines.any { it.startsWith("action CWM.CollectZippedLogsWithRemote: stops at hidden strings") }, out)
    assertTrue("action No.Such.Action: no such action" in lines, out)
  }
}
