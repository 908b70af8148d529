// Stand-in for the protocol platform's document synchronizers: each keeps a client's copy of one backend document;
// the patch engine one reports the document to the client through the session's patch engine.
package com.jetbrains.rd.ide.document

import com.intellij.openapi.editor.Document
import com.jetbrains.rd.ide.model.RdDocumentId
import com.jetbrains.rd.ide.model.RdDocumentInitialItem
import com.jetbrains.rd.ide.requests.PatchEngine

interface DocumentSynchronizer {
  val document: Document
}

class PatchEngineDocumentSynchronizer(
  override val document: Document, private val documentId: RdDocumentId, private val engine: PatchEngine,
) : DocumentSynchronizer {
  /** Reports the document's first state to the client in the engine's current change scope. */
  fun sendInitialTextChange() = engine.currentChangeScope.pushChange(RdDocumentInitialItem(documentId))
}
