package com.jetbrains.rdserver.permissions

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service

/** What one client may do in a project. The controlling client may write files; other clients only once granted. */
@Service
class ClientPermissionManager(private val session: ClientProjectSession) {
  @Volatile
  var fileWriteAccessGranted: Boolean = false

  fun hasFileWriteAccess(): Boolean = session.isController || fileWriteAccessGranted

  companion object {
    fun getInstance(session: ClientProjectSession): ClientPermissionManager = session.getService(ClientPermissionManager::class.java)
  }
}
