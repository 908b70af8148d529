package com.intellij.cwm.backend.guest

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.serviceNotFoundError
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.connection.ServerConnectionManager

/** Gives the project's connection manager: the host's manager of its guests' connections, registered by the host. */
@Service
class ConnectionManagerProvider(private val project: Project) {
  fun connectionManager(): ServerConnectionManager =
    project.getService(ServerConnectionManager::class.java) ?: serviceNotFoundError(project, ServerConnectionManager::class.java)

  companion object {
    fun getInstance(project: Project): ConnectionManagerProvider = project.getService(ConnectionManagerProvider::class.java)
  }
}
