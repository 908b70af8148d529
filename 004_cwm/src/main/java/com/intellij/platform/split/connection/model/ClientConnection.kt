package com.intellij.platform.split.connection.model

import com.intellij.platform.split.connection.model.transport.details.TransportDetails
import com.jetbrains.rd.util.reactive.IPropertyView

/** A client's connection as the host sees it: the transport it runs over (once there is one) and its state. */
interface ClientConnection {
  fun transportDetails(): TransportDetails?

  fun state(): IPropertyView<ConnectionState>
}

/** A state a connection goes through. */
interface ConnectionState

/** The connection ended, for [reason]. */
class TerminatedState(val reason: String?) : ConnectionState
