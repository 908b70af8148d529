package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager

/** The session of the client that controls this host, if one is connected. */
fun Application.getControllerSessionOrNull(): ClientAppSession? =
  ClientSessionsManager.getInstance(this).getSessions(ClientKind.CONTROLLER).firstOrNull()

/** As [Application.getControllerSessionOrNull], called with the application as argument. */
@JvmName("controllerSessionOrNull")
fun getControllerSessionOrNull(application: Application): ClientAppSession? = application.getControllerSessionOrNull()

/** The session of the client that controls this host; there must be one. */
fun getControllerSession(application: Application): ClientAppSession =
  application.getControllerSessionOrNull() ?: error("no controlling client is connected")
