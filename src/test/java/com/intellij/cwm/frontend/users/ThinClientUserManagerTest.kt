package com.intellij.cwm.frontend.users

import com.intellij.openapi.project.Project
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

class ThinClientUserManagerTest {
  @Test
  fun followingStopsAtTheUserManagersHiddenStrings(@TempDir dir: Path) {
    // Following and stopping go through the guest's user manager, whose string table is empty: making one throws.
    assertThrows<ExceptionInInitializerError> { ThinClientUserManager(Project(dir)) }
  }
}
