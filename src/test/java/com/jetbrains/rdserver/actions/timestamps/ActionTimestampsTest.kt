/*
 * Checks what two timestamps return from getData. StatusBarTimestamp gives a BackendMockStatusBar
 * holding the session's project and, when an editor id is given, the editor opened under that id.
 * SuggestionTimestamp gives the port-forwarding suggestion registered under its id, or null when
 * there is none.
 */
package com.jetbrains.rdserver.actions.timestamps

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import com.jetbrains.rdserver.fileEditors.BackendFileEditorHost
import com.jetbrains.rdserver.portForwarding.utils.PortForwardingSessionUtils
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import java.nio.file.Path
import java.util.UUID

class ActionTimestampsTest {
  @Test
  fun statusBarTimestampAnswersTheClientsProjectAndEditor() {
    val project = Project(Path.of("shared"))
    val session = ClientProjectSession(project, ClientAppSession(ClientId("guest")))
    val editor = object : FileEditor {}
    // openEditor registers the editor with the session's host and returns the id that
    // StatusBarTimestamp later uses to find it.
    val id = BackendFileEditorHost.getInstance(session).openEditor(editor)

    val statusBar = StatusBarTimestamp(session, id).getData() as BackendMockStatusBar
    assertSame(project, statusBar.project)
    assertSame(editor, statusBar.editor)
    // A null id still gives a status bar for the project, but one with no editor.
    assertNull((StatusBarTimestamp(session, null).getData() as BackendMockStatusBar).editor)
    assertEquals("STATUS_BAR", StatusBarTimestamp.NAME.name)
  }

  @Test
  fun suggestionTimestampAnswersTheSuggestionItNames() {
    val suggestion = Suggestion(UUID.randomUUID(), 8080)
    // Putting the suggestion into sessionsMap under its own id is what lets SuggestionTimestamp
    // find it; a fresh random id has no entry, so its data is null.
    PortForwardingSessionUtils.sessionsMap[suggestion.id] = suggestion
    assertSame(suggestion, SuggestionTimestamp(suggestion.id).getData())
    assertNull(SuggestionTimestamp(UUID.randomUUID()).getData())
  }
}
