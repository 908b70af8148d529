/*
 * Checks a BackendToolWindow built from a client's tool window model and a content factory, and
 * registered with the project's tool window manager. The factory runs lazily and only once, while
 * the titles and anchor come from the model. Activation holds only while the client reports the
 * window as shown and the window stays available. The lifetime is terminated after each test.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowAnchor
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.ui.content.Content
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeToolWindow
import com.jetbrains.ide.model.uiautomation.BeToolWindowPosition
import com.jetbrains.ide.model.uiautomation.BeToolWindowState
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.nio.file.Path
import javax.swing.JLabel

class BackendToolWindowTest {
  private val lifetime = LifetimeDefinition()
  private val project = Project(Path.of("demo"))
  private val manager = BackendServerToolWindowManager(project)
  private val session = ClientProjectSession(project, ClientAppSession(ClientId("guest"), true))
  /**
   * The model's label and Bottom position become the stripe title and the BOTTOM anchor.
   */
  private val model = BeToolWindow(BeLabel("Terminal"), BeToolWindowPosition.Bottom, canCloseContents = true, sideTool = false)
  /**
   * Counts factory runs, to prove that content is created lazily and only once.
   */
  private var contentsCreated = 0
  private val factory = object : ToolWindowFactory {
    override fun createToolWindowContent(project: Project, toolWindow: ToolWindow) {
      contentsCreated++
      toolWindow.contentManager.addContent(Content(JLabel("shell"), "Local"))
    }
  }
  /**
   * The tool window shares the test's lifetime, which terminate ends after each test.
   */
  private val toolWindow = BackendToolWindow("Terminal", session, model, factory, lifetime)

  init {
    // The manager is registered as the project's ToolWindowManager, so lookups of that service
    // find it.
    project.registerServiceInstance(ToolWindowManager::class.java, manager)
    manager.registerToolWindow(toolWindow)
  }

  @AfterEach
  fun terminate() = lifetime.terminate()

  @Test
  fun `the tool window creates its factory's content once, on first use, and shows the client's title and side`() {
    // init alone does not run the factory.
    toolWindow.init()
    assertEquals(0, contentsCreated)
    // "Local" is the display name of the content the factory adds.
    assertEquals("Local", toolWindow.title)
    toolWindow.contentManager
    // Reading the title and then the content manager leaves exactly one factory run, so later
    // reads reuse the content already created.
    assertEquals(1, contentsCreated)
    assertEquals("Terminal", toolWindow.stripeTitle)
    assertEquals(ToolWindowAnchor.BOTTOM, toolWindow.anchor)
  }

  @Test
  fun `an activated tool window the client shows is active until it becomes unavailable`() {
    // The client reports the window as shown, which activation needs before it makes the window
    // active.
    model.state.set(BeToolWindowState.Shown)
    toolWindow.activate(null, true, false)
    assertTrue(toolWindow.isActive)
    // Making the window unavailable clears its active state.
    toolWindow.setAvailable(false)
    assertFalse(toolWindow.isActive)
  }
}
