package com.intellij.platform.split.connection.registry2

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.observable.ConnectionGate
import com.jetbrains.rd.util.reactive.IPropertyView
import kotlin.time.Duration

/** The wires of the connected clients, by client id. */
interface ClientEntryRegistry {
  fun findEntry(clientId: ClientId): ClientEntry?
  fun getAllEntries(): Collection<ClientEntry>

  /** The channel of the client's wire while it is connected. */
  fun getChannel(clientId: ClientId): WireChannel?
}

class ClientEntry(val clientId: ClientId, val wire: Wire)

interface Wire {
  val connection: WireConnection
}

interface WireConnection {
  val connected: IPropertyView<Boolean>
  val connectionState: IPropertyView<ConnectionGate>
  val channel: WireChannel?
}

interface WireChannel {
  fun pingSender(): PingSender
}

/** Sends the wire's pings; [setDelay] holds each one back on this side. */
interface PingSender {
  fun setDelay(delay: Duration)
}
