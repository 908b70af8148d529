package com.jetbrains.thinclient

import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** These classes unpack their string table when loaded; the packed data is empty, so loading stops there. */
class ThinClientHiddenStringsTest {
  @Test
  fun classesWithAnEmptyStringTableStopWhenLoaded() {
    for (name in listOf(
      "com.jetbrains.thinclient.actions.internal.LaunchTransfer",
      "com.jetbrains.thinclient.cef.FrontendCefResourceHandler",
      "com.jetbrains.thinclient.diagnostics.ThinClientLogProvider",
      "com.jetbrains.thinclient.lang.RdLanguageSplitFrontendHelper",
      "com.jetbrains.thinclient.link.ConnectionTrackerCollector",
      "com.jetbrains.thinclient.lux.service.AreaPainter",
      "com.jetbrains.thinclient.options.ThinClientRemoteConfigurable",
      "com.jetbrains.thinclient.projectView.ThinClientProjectViewPane",
      "com.jetbrains.thinclient.projectView.dnd.ThinClientDnDSource",
      "com.jetbrains.thinclient.session.ThinClientSession",
      "com.jetbrains.thinclient.unattendedHost.ThinClientFontMetricsReporterKt",
      "com.jetbrains.thinclient.unattendedHost.controlCenter.ui.HostLabelDropdown",
      "com.jetbrains.thinclient.sshAgentProxy.SshAgentProxyEndPoint",
      "com.jetbrains.thinclient.sshAgentProxy.ui.SshAuthRequestDialog",
      "com.intellij.platform.kernel.frontend.split.ClientCausalityRequestInterceptor",
    )) {
      // the first load fails in the static initializer; a later one (after another test) as "could not initialize"
      val error = assertThrows(LinkageError::class.java) { Class.forName(name, true, javaClass.classLoader) }
      assertTrue(generateSequence<Throwable>(error) { it.cause }.any {
        it is StringIndexOutOfBoundsException || it.message.orEmpty().contains("StringIndexOutOfBoundsException")
      }, name)
    }
  }
}
