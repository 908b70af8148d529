package com.jetbrains.rdserver.actions.timestamps

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.fileEditors.BackendFileEditorHost
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import java.nio.file.Path

class StatusBarTimestampTest {
  @Test
  fun statusBarTimestampAnswersTheClientsProjectAndEditor() {
    val project = Project(Path.of("shared"))
    val session = ClientProjectSession(project, ClientAppSession(ClientId("guest")))
    val editor = object : FileEditor {}
    val id = BackendFileEditorHost.getInstance(session).openEditor(editor)

    val statusBar = StatusBarTimestamp(session, id).getData() as BackendMockStatusBar
    assertSame(project, statusBar.project)
    assertSame(editor, statusBar.editor)
    assertNull((StatusBarTimestamp(session, null).getData() as BackendMockStatusBar).editor)
    assertEquals("STATUS_BAR", StatusBarTimestamp.NAME.name)
  }
}
