/*
 * Tests the frontend restart settings. A restart-required dialog should send true on the
 * pluginSyncModel's restartBackend signal, except when the process runs as a guest. The
 * restart-on-UI-change choice set through the application service should read back unchanged.
 */
package com.jetbrains.thinclient.settings

import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.platform.frontend.split.FrontendProcessInfo
import com.jetbrains.codeWithMe.model.pluginSyncModel
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.client.FrontendAppSession
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class FrontendRestartSettingsTest {
  @Test
  fun aRestartGoesToTheBackendUnlessThisIsAGuest() {
    val application = Application()
    ApplicationManager.setApplication(application)
    val protocol = Protocol()
    application.registerServiceInstance(ClientAppSession::class.java, FrontendAppSession(protocol))
    val asked = ArrayList<Boolean>()
    // Collects each value fired on restartBackend; the eternal lifetime keeps the subscription for
    // the whole test.
    protocol.pluginSyncModel.restartBackend.advise(Lifetime.Eternal) { asked += it }

    FrontendRestartDialog().showRestartRequired()
    // isGuest is static state, so the finally block resets it and later tests see a non-guest
    // process.
    FrontendProcessInfo.isGuest = true
    try {
      FrontendRestartDialog().showRestartRequired()
    }
    finally {
      FrontendProcessInfo.isGuest = false
    }
    // A single true means only the first, non-guest call reached the backend.
    assertEquals(listOf(true), asked)
  }

  @Test
  fun theRestartOnUiChangeChoiceIsKeptByTheApplicationService() {
    ApplicationManager.setApplication(Application())
    RestartOnUiChangeManager.getInstance().setShowRestartDialog(false)
    assertFalse(RestartOnUiChangeManager.getInstance().showRestartDialogOption)
  }
}
