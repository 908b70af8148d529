package com.jetbrains.rdserver.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.model.ClientConnection
import com.intellij.platform.split.connection.model.transport.details.TransportDetails

/** The host's connections of its clients: each client's channel, and what a client told about itself on a transport. */
interface ServerConnectionManager {
  fun clients(): ServerClients

  fun clientInfo(details: TransportDetails): ServerClientInfo
}

interface ServerClients {
  fun forClient(clientId: ClientId): ServerClientEntry
}

interface ServerClientEntry {
  fun channel(): ServerClientChannel
}

interface ServerClientChannel {
  fun connection(): ClientConnection
}

/** A client's description of itself. */
interface ServerClientInfo {
  fun anonymizedInstallId(): String
}
