package com.jetbrains.rdserver.sshAgentProxy

import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentIdentity
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BackendSshAgentTest {
  @Test
  fun `the ssh agent forwarder stops at its hidden strings`() {
    val connection = object : SshAgentConnection {
      override fun requestIdentities(arg: RequestIdentitiesArg) = emptyList<SshAgentIdentity>()
      override fun sign(arg: SignRequestArg) = FailureSignRequestResult()
    }
    // the forwarder's string table (and its choice of socket or pipe) is set up when the class is first loaded
    assertThrows<ExceptionInInitializerError> { SshAgentForwarder(LifetimeDefinition(), connection, null) }
  }
}
