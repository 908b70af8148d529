/*
 * Answers the backend's ssh agent requests from a local agent reached through a jsch AgentProxy,
 * converting its results to the platform's model types.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentIdentity

/** The backend's agent requests answered by a local agent through [proxy]. */
class SshAgentConnectionOverProxy(private val proxy: AgentProxy) : SshAgentConnection {
  /**
   * The argument is not read; every identity the proxy lists is passed on with its blob and
   * comment.
   */
  override fun requestIdentities(arg: RequestIdentitiesArg): List<SshAgentIdentity> =
    proxy.identities.map { SshAgentIdentity(it.blob, it.comment) }

  /**
   * A null signature from the proxy becomes a failure result.
   */
  override fun sign(arg: SignRequestArg): SignRequestResult =
    proxy.sign(arg.keyBlob, arg.data)?.let { SuccessSignRequestResult(it) } ?: FailureSignRequestResult()
}
