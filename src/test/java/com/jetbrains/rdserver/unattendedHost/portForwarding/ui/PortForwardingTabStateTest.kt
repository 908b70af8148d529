/*
 * Checks that the port forwarding tab's state, its direct-port UI data, the per-client port
 * forwarding manager and the tab state updater each fail while they initialize. The manager test
 * first registers the manager as a per-client service and adds a controlling session, so that the
 * lookup reaches the manager's own initialization.
 */
package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSessionsManager
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PerClientPortForwardingManager
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.portForwarding.internal.PerClientPortForwardingManagerImpl
import com.jetbrains.rdserver.unattendedHost.getControllerSession
import com.jetbrains.rdserver.unattendedHost.portForwarding.ui.data.ForwardedDirectPortUiData
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PortForwardingTabStateTest {
  @Test
  fun tabStateStopsAtHiddenStringsWhenMade() {
    // Making the tab state runs its initializer, which fails.
    val error = assertThrows<ExceptionInInitializerError> { PortForwardingTabState() }
    // The direct cause is StringIndexOutOfBoundsException, raised while the string table is
    // unpacked.
    assertInstanceOf(StringIndexOutOfBoundsException::class.java, error.cause)
  }

  @Test
  fun portUiDataStopsAtHiddenStringsBeforeItCanResetOrApply() {
    // The UI data fails while it is being made, so neither reset nor apply is ever reached.
    assertThrows<ExceptionInInitializerError> { ForwardedDirectPortUiData(Lifetime.Eternal) }
  }

  @Test
  fun managerStopsAtHiddenStringsBeforeAnyPortIsAdded() {
    // The tab asks the controlling client's session for its manager, a per-client service as the descriptor registers it.
    val application = Application().also { ApplicationManager.setApplication(it) }
    val sessions = ClientSessionsManager.getInstance(application)
    // PerClientPortForwardingManagerImpl is registered for PerClientPortForwardingManager, so each
    // session's lookup makes this implementation.
    sessions.registerRemoteService(PerClientPortForwardingManager::class.java, PerClientPortForwardingManagerImpl::class.java)
    // The session is built with true, which makes it the one getControllerSession returns.
    sessions.registerSession(ClientAppSession(ClientId("owner"), true))
    // The lookup makes the manager, and its initializer fails before any port is added.
    assertThrows<ExceptionInInitializerError> { PerClientPortForwardingManager.getInstance(getControllerSession(application)) }
    // The updater that carries the manager's ports into the tab state stops there too.
    assertThrows<ExceptionInInitializerError> { Class.forName(PortForwardingTabStateUpdater::class.java.name) }
  }
}
