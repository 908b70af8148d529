package com.jetbrains.rdserver.undo

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.command.undo.DocumentReference
import com.intellij.openapi.command.undo.UndoManager
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rdserver.vfs.bind

/** The project's undo manager on the backend: knows whether an undo, a redo or a client's undo request is running. */
class BackendUndoManager(private val project: Project) : UndoManager() {
  @Volatile
  var undoInProgress: Boolean = false

  @Volatile
  var redoInProgress: Boolean = false

  /** True while an undo or redo asked for by a client is carried out. */
  @Volatile
  var isFrontendRequestProcessing: Boolean = false

  override fun isUndoInProgress(): Boolean = undoInProgress

  override fun isRedoInProgress(): Boolean = redoInProgress

  /** The id under which the client of [session] knows the file of [docRef]. */
  fun getFileId(session: ClientAppSession, docRef: DocumentReference): RdFileId? = docRef.file?.bind(session)
}
