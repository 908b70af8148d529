package com.jetbrains.rdserver.core

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The application-level session of a connected client. */
class RemoteAppSessionImpl(clientId: ClientId, controller: Boolean) : ClientAppSession(clientId, controller)

/** A connected client's session in one project. */
class RemoteProjectSessionImpl(project: Project, appSession: RemoteAppSessionImpl) : ClientProjectSession(project, appSession) {
  /** Creates the session's registered services ahead of their first use. */
  fun preloadServices(scope: CoroutineScope) {
    for (service in registeredServices) {
      scope.launch { getService(service) }
    }
  }
}

/** Told about the sessions of connecting clients. */
interface RemoteClientSessionListener
