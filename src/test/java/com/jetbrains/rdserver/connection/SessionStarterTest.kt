/*
 * Checks that constructing a SessionStarter for a guest's app and project sessions fails with
 * ExceptionInInitializerError. The error is thrown while the class initializes, before the
 * constructor body can run.
 */
package com.jetbrains.rdserver.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.platform.rdProjectId
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.nio.file.Path

class SessionStarterTest {
  @Test
  fun startingASessionStopsAtTheEmptyStringTable() {
    val project = Project(Path.of("shared"))
    // Both sessions share this app session, and the solution is keyed by the project's rd id, so
    // every argument describes the same guest and project.
    val appSession = RemoteAppSessionImpl(ClientId("guest"), false)
    assertThrows(ExceptionInInitializerError::class.java) {
      SessionStarter(appSession, PerClientProtocolExtListenerManager(), RemoteProjectSessionImpl(project, appSession),
                     Solution(project.rdProjectId), object : RemoteClientSessionListener {}, LifetimeDefinition())
    }
  }
}
