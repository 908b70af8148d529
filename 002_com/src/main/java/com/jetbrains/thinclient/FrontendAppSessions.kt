package com.jetbrains.thinclient

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rdclient.client.getFrontendSessionOrNull

/** The session of this frontend with its backend, or null when the frontend is not connected. */
fun getFrontendAppSessionOrNull(): ClientAppSession? = getFrontendSessionOrNull(ApplicationManager.getApplication())
