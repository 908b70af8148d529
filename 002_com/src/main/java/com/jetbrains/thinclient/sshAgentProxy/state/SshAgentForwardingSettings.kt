package com.jetbrains.thinclient.sshAgentProxy.state

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.util.application
import com.jetbrains.thinclient.sshAgentProxy.ConnectionParams
import com.jetbrains.thinclient.sshAgentProxy.ProvideAccessType
import com.jetbrains.thinclient.sshAgentProxy.SshAgentForwardingSettingsListener

/** What the user chose in the consent dialog last time. */
class AuthDialogState(
  var connectionParams: ConnectionParams = ConnectionParams(),
  var provideAccessType: ProvideAccessType = ProvideAccessType.AllowForThisRequest,
) {
  val accessType: ProvideAccessType get() = provideAccessType
}

/** The user's ssh agent forwarding settings; a change of [forwardingEnabled] is published. */
@Service(Service.Level.APP)
class SshAgentForwardingSettings {
  var forwardingEnabled: Boolean = false
    set(value) {
      field = value
      application.messageBus.syncPublisher(SshAgentForwardingSettingsListener.TOPIC).enabledChanged(value)
    }

  var lastDialogAuthState: AuthDialogState? = null

  /** The parameters the user allowed for the whole session, if any. */
  var currentSessionParams: ConnectionParams? = null

  /** The parameters that need no new consent: those allowed for the session. */
  val connectionParams: ConnectionParams? get() = currentSessionParams

  companion object {
    fun getInstance(): SshAgentForwardingSettings = application.service<SshAgentForwardingSettings>()
  }
}
