package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Signal

/**
 * The protocol model of port forwarding: the backend asks the client to open a URL in its browser and asks the
 * client's people to confirm forwarding one of the client's ports to the backend.
 */
class PortForwardingModel {
  val openUrlInBrowser = Signal<String>()
  val askReverseForwardingConfirmation = RdCall<Int, Boolean>()
}

val IProtocol.portForwardingModel: PortForwardingModel
  get() = getOrCreateExtension(PortForwardingModel::class) { PortForwardingModel() }
