package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.fileEditor.FileEditor
import com.jetbrains.rd.ide.model.RdFileEditorId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** The file editors a client has open in a project, by the ids the client knows them under. */
@Service
class BackendFileEditorHost {
  private val editors = ConcurrentHashMap<RdFileEditorId, FileEditor>()
  private val lastId = AtomicInteger()

  /** Gives an editor opened for the client its id. */
  fun openEditor(editor: FileEditor): RdFileEditorId = RdFileEditorId(lastId.incrementAndGet()).also { editors[it] = editor }

  fun getEditor(id: RdFileEditorId): FileEditor? = editors[id]

  companion object {
    fun getInstance(session: ClientProjectSession): BackendFileEditorHost =
      session.getService(BackendFileEditorHost::class.java)
  }
}
