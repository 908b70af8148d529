package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.nio.file.Path

class BackendToolWindowModeTest {
  @Test
  fun `the tool window mode provider stops at its hidden strings`() {
    val session = ClientProjectSession(Project(Path.of("demo")), ClientAppSession())
    // the provider's string table is unpacked when the object is first loaded, and the packed data is empty
    assertThrows<ExceptionInInitializerError> { BackendToolWindowModeProvider.getBackendToolWindowMode("Project", session) }
  }
}
