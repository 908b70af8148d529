package com.intellij.cwm.plugin.toolWindow

import com.intellij.openapi.project.Project
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

class UnsupportedToolWindowNotificationTest {
  @Test
  fun theTrackerStopsAtItsHiddenStrings(@TempDir dir: Path) {
    // The tracker's key for a closed notice comes from its empty string table: making a tracker throws, so no
    // unsupported tool window gets its notice.
    assertThrows<ExceptionInInitializerError> { BackendToolwindowUnsupportedNotificationTracker(Project(dir)) }
  }
}
