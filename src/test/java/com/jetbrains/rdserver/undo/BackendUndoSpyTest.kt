package com.jetbrains.rdserver.undo

import com.intellij.openapi.command.impl.UndoSpy
import com.intellij.openapi.project.Project
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.nio.file.Path

class BackendUndoSpyTest {
  @Test
  fun `the project's undo spy stops at its hidden strings before it records anything`() {
    val project = Project(Path.of("demo"))
    project.registerService(UndoSpy::class.java, BackendUndoSpy::class.java)
    // the spy's command name prefix is read from its string table when the class is first loaded
    assertThrows<ExceptionInInitializerError> { project.getService(UndoSpy::class.java) }
  }
}
