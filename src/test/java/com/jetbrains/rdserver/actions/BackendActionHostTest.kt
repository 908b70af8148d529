/*
 * Drives the backend's async action host through each bind step against a group of two registered
 * actions. The steps update one action's presentation, list the group's children, rearrange them
 * and expand the group. The constructor registers the actions and the group with the
 * ActionManager, so each step can find them by id.
 */
package com.jetbrains.rdserver.actions

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.AsyncActionRearrangeRequest
import com.jetbrains.rd.ide.model.AsyncActionUpdateRequest
import com.jetbrains.rd.ide.model.PresentationModel
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BackendActionHostTest {
  /**
   * Test action whose update sets a fixed text and enabled flag, so the presentation reported for
   * it can be predicted.
   */
  private class Named(private val text: String, private val enabled: Boolean) : AnAction() {
    override fun actionPerformed(e: AnActionEvent) {}
    override fun update(e: AnActionEvent) {
      e.presentation.text = text
      e.presentation.isEnabled = enabled
    }
  }

  private val first = Named("Run", true)
  private val second = Named("Debug", false)
  private val group = DefaultActionGroup().apply { addAll(first, second) }
  private val host = BackendAsyncActionHost(ClientAppSession(ClientId("guest")))

  init {
    ActionManager.getInstance().registerAction("Test.Group", group)
    ActionManager.getInstance().registerAction("Test.Run", first)
    ActionManager.getInstance().registerAction("Test.Debug", second)
  }

  @Test
  fun bindStepsUpdateListRearrangeAndExpandAGroup() = runBlocking {
    // Debug is built disabled, so its update reports the text Debug with enabled false.
    assertEquals(PresentationModel("Debug", false, true),
                 BindWithModelUpdateAction(host, AsyncActionUpdateRequest("Test.Debug", "popup"))())
    assertEquals(listOf(ActionRegistrationModel("Test.Run", false), ActionRegistrationModel("Test.Debug", false)),
                 BindWithModelChildren(host, AsyncActionUpdateRequest("Test.Group", "popup"))())

    // Listing only Test.Debug moves it to the front, so the group's order turns from Run, Debug
    // into Debug, Run.
    BindWithModelRearrange(host, AsyncActionRearrangeRequest("Test.Group", listOf("Test.Debug"), "popup"))()
    assertEquals(listOf(second, first), group.children.toList())

    // The update session's caches are picked by names that are hidden strings, so nothing is picked.
    val expanded = BindWithModelExpandGroup(host, AsyncActionUpdateRequest("Test.Group", "popup"))()
    assertTrue(expanded.presentations.isEmpty() && expanded.children.isEmpty())
  }
}
