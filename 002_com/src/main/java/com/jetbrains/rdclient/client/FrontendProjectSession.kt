package com.jetbrains.rdclient.client

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol

/** A project opened over a frontend session: the session it belongs to and the models kept for the project. */
class FrontendProjectSession(val project: Project, val appSession: FrontendAppSession, internal val models: IProtocol)

/** The protocol models of the project. */
val FrontendProjectSession.protocolModel: IProtocol
  get() = models

/** The session this project is opened over; there is none while the frontend is not connected. */
val Project.frontendProjectSession: FrontendProjectSession
  get() {
    val session = getFrontendSessionOrNull(ApplicationManager.getApplication()) as? FrontendAppSession
                  ?: throw IllegalStateException("the frontend is not connected")
    return session.projectSession(this)
  }
