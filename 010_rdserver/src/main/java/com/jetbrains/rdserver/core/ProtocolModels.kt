package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.Protocol

/** Per client session: the protocol of the client's connection, which holds the models both sides share. */
@Service
class BackendProtocolHost(session: ClientAppSession) {
  val protocol: IProtocol = Protocol()
}

val ClientAppSession.protocolModel: IProtocol get() = getService(BackendProtocolHost::class.java).protocol

val ClientProjectSession.protocolModel: IProtocol get() = appSession.protocolModel

val ClientAppSession.protocol: IProtocol get() = protocolModel
