package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentIdentity
import com.jetbrains.rd.util.reactive.Property

/**
 * The protocol model of ssh agent forwarding: the backend asks the client's agent for its identities and for
 * signatures; [enabled] says whether the client forwards its agent.
 */
class SshAgentProxyModel {
  val requestIdentities = RdCall<RequestIdentitiesArg, List<SshAgentIdentity>>()
  val signRequest = RdCall<SignRequestArg, SignRequestResult>()
  val enabled = Property(false)
}

val IProtocol.sshAgentProxyModel: SshAgentProxyModel
  get() = getOrCreateExtension(SshAgentProxyModel::class) { SshAgentProxyModel() }
