// Stand-in for the editor host's Kotlin shortcut to the current client's session.
package com.intellij.openapi.client

import com.intellij.openapi.application.Application

val Application.currentSession: ClientAppSession get() = ClientSessionsUtil.getCurrentSession(this)
