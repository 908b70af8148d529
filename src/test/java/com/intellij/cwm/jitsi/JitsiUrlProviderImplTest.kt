/*
 * Checks that JitsiUrlProviderImpl answers with the Jitsi URL held by the ThinClientSettings
 * service: null before any URL is set, then the stored value.
 */
package com.intellij.cwm.jitsi

import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.thinclient.settings.ThinClientSettings
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class JitsiUrlProviderImplTest {
  @Test
  fun answersWhatTheSettingsHold() {
    val application = Application()
    application.registerService(ThinClientSettings::class.java, ThinClientSettings::class.java)
    // The settings service is registered before the application is installed, so getInstance below
    // finds it.
    ApplicationManager.setApplication(application)
    val provider = JitsiUrlProviderImpl()
    assertNull(provider.getJitsiUrl())
    ThinClientSettings.getInstance().setJitsiUrl("https://meet.localhost/room")
    assertEquals("https://meet.localhost/room", provider.getJitsiUrl())
  }
}
