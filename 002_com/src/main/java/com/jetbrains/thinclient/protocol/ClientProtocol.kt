package com.jetbrains.thinclient.protocol

import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdclient.client.frontendProjectSession

/** The protocol of the session this project is opened over. */
fun Project.clientProtocol(): IProtocol = frontendProjectSession.appSession.protocol
