package com.intellij.cwm.plugin.following

import com.intellij.openapi.project.Project
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

class FollowMeManagerTest {
  @Test
  fun followMeStopsAtItsHiddenStrings(@TempDir dir: Path) {
    // The host's manager is the project's FollowMeManager service, as the descriptor registers it. Registering users
    // and followers needs it, and its string table is empty: the lookup that creates it throws.
    val project = Project(dir)
    project.registerService(FollowMeManager::class.java, BackendFollowMeManager::class.java)
    assertThrows<ExceptionInInitializerError> { FollowMeManager.getInstance(project) }
  }
}
