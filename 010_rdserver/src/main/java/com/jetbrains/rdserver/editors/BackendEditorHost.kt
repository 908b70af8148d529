package com.jetbrains.rdserver.editors

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.RdCaretInitialItem
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rdserver.requests.getEngine
import java.util.concurrent.ConcurrentHashMap

/** Per client session: the backend editors that the client shows, by the ids the client knows them under. */
@Service
class BackendEditorHost(private val session: ClientAppSession) {
  private val editors = ConcurrentHashMap<TextControlId, Editor>()

  /** Binds [editor] to the client under [id]. */
  fun bindEditor(id: TextControlId, editor: Editor) {
    editors[id] = editor
    editor.putUserData(TEXT_CONTROL_ID, id)
  }

  fun tryGetOwnRemoteEditor(id: TextControlId): Editor? = editors[id]

  fun tryGetSynchronizer(id: TextControlId): EditorSynchronizer? = editors[id]?.let { EditorSynchronizer(id, it, session) }

  companion object {
    fun getInstance(session: ClientAppSession): BackendEditorHost = session.getService(BackendEditorHost::class.java)

    /** The id of this editor for the client of [session], if that client shows it. */
    fun Editor.textControlIdForSession(session: ClientAppSession): TextControlId? =
      getTextControlId()?.takeIf { getInstance(session).tryGetOwnRemoteEditor(it) === this }
  }
}

/** Keeps the client's view of one bound editor. */
class EditorSynchronizer(private val id: TextControlId, val editor: Editor, private val session: ClientAppSession) {
  /** Reports the editor's first caret state to the client in the patch engine's current change scope. */
  fun sendInitialCaretState() = session.getEngine().currentChangeScope.pushChange(RdCaretInitialItem(id))
}
