package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.portForwarding.internal.PortForwardingManagerImpl
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedDirectPortUiData
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PortForwardingTabStateTest {
  @Test
  fun tabStateStopsAtHiddenStringsWhenMade() {
    val error = assertThrows<ExceptionInInitializerError> { PortForwardingTabState() }
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
  }

  @Test
  fun portUiDataStopsAtHiddenStringsBeforeItCanResetOrApply() {
    assertThrows<ExceptionInInitializerError> { ForwardedDirectPortUiData(Lifetime.Eternal) }
  }

  @Test
  fun managerStopsAtHiddenStringsBeforeAnyPortIsAdded() {
    assertThrows<ExceptionInInitializerError> { object : PortForwardingManagerImpl() {} }
    // The updater that carries the manager's ports into the tab state stops there too.
    assertThrows<ExceptionInInitializerError> { Class.forName(PortForwardingTabStateUpdater::class.java.name) }
  }
}
