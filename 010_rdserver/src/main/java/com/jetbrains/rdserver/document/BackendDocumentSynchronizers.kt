package com.jetbrains.rdserver.document

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.jetbrains.rd.ide.document.DocumentSynchronizer
import com.jetbrains.rd.ide.model.RdDocumentId
import java.util.concurrent.ConcurrentHashMap

/** Per client session: the synchronizers of the documents the client has open, by the ids the client knows them under. */
@Service
class BackendDocumentSynchronizers(session: ClientAppSession) {
  private val synchronizers = ConcurrentHashMap<RdDocumentId, DocumentSynchronizer>()

  fun bind(id: RdDocumentId, synchronizer: DocumentSynchronizer) {
    synchronizers[id] = synchronizer
  }

  fun tryGet(id: RdDocumentId): DocumentSynchronizer? = synchronizers[id]

  companion object {
    fun getInstance(session: ClientAppSession): BackendDocumentSynchronizers = session.getService(BackendDocumentSynchronizers::class.java)
  }
}

/** The synchronizer of this document for the client of [session], if that client has it open. */
fun RdDocumentId.toSynchronizerOrNull(session: ClientAppSession): DocumentSynchronizer? =
  BackendDocumentSynchronizers.getInstance(session).tryGet(this)
