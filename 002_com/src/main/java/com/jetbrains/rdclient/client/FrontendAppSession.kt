package com.jetbrains.rdclient.client

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import java.util.concurrent.ConcurrentHashMap

/**
 * The application-level session of this frontend with its backend: the protocol the two talk over and the
 * services kept per session. The connection code registers it in the application once the session is up.
 */
open class FrontendAppSession(val protocol: IProtocol) : ClientAppSession() {
  init {
    registerService(FrontendAsyncRequestExecutor::class.java, FrontendAsyncRequestExecutor::class.java)
  }

  private val projectSessions = ConcurrentHashMap<Project, FrontendProjectSession>()

  /** The session of [project] over this one, with its own project models. */
  fun projectSession(project: Project): FrontendProjectSession =
    projectSessions.computeIfAbsent(project) { p ->
      Disposer.register(p) { projectSessions.remove(p) }
      FrontendProjectSession(p, this, Protocol())
    }
}

/** The frontend session of [application], or null while there is none. */
fun getFrontendSessionOrNull(application: Application): ClientAppSession? =
  application.getService(ClientAppSession::class.java)

fun ClientAppSession.getProtocol(): IProtocol = (this as FrontendAppSession).protocol
