/*
 * Checks how the backend routes project-window focus to clients, and that it reports its product
 * code. Each test instance sets a fresh Application as the global one. Client sessions are
 * registered with that application's ClientSessionsManager, so listeners and services can look
 * them up.
 */
package com.jetbrains.rdserver.ide

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.RecentProjectsManager
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationInfo
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.util.BuildNumber
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.projectViewModel
import com.jetbrains.rd.ide.model.solutionModel
import com.jetbrains.rd.platform.rdProjectId
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.protocolModel
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.nio.file.Path

class BackendIdeTest {
  private val application = Application().also { ApplicationManager.setApplication(it) }
  private val project = Project(Path.of("shared"))
  private val controller = ClientAppSession(ClientId("owner"), true)

  @Test
  fun reopenedProjectIsFocusedOnTheControllingClient() {
    ClientSessionsManager.getInstance(application).registerSession(ClientAppSession(ClientId("guest")))
    // The guest is registered first, so focus reaching the controller shows that the listener
    // picks the session built with true rather than the first one registered.
    ClientSessionsManager.getInstance(application).registerSession(controller)
    application.messageBus.connect().subscribe(RecentProjectsManager.LastProjectsListener.TOPIC, BackendLastProjectsListener())
    application.messageBus.syncPublisher(RecentProjectsManager.LastProjectsListener.TOPIC).lastProjectsReopened(project)
    // The window to focus is named by the project's rd id in the controller's solution model.
    assertEquals(project.rdProjectId, controller.protocolModel.solutionModel.focusProjectWindow.value)
  }

  @Test
  fun focusRequestOfARemoteClientGoesToThatClient() {
    val session = ClientProjectSession(project, controller)
    ClientSessionsManager.getInstance(application).registerProjectSession(session)
    val asked = ArrayList<Boolean>()
    session.protocolModel.projectViewModel.focusProjectWindow.advise(Lifetime.Eternal) { asked.add(it) }
    // Only the call made under the controller's ClientId reaches its project view model; the call
    // without it stays local, so asked holds just true.
    ClientId.withClientId(controller.clientId) { BackendProjectUtilService(project).focusProjectWindow(true) }
    BackendProjectUtilService(project).focusProjectWindow(false)
    assertEquals(listOf(true), asked, "the local client's request stays local")
  }

  @Test
  fun hostTellsItsProductCode() = runBlocking {
    // The product code comes from the first part of the BuildNumber that the ApplicationInfo
    // service is registered with.
    application.registerServiceInstance(ApplicationInfo::class.java, ApplicationInfo(BuildNumber("IU", "253.1")))
    assertEquals("IU", BackendHostIdeInfoApi().getHostProductCode())
  }
}
