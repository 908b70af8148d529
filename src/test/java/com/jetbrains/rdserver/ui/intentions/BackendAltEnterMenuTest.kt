/*
 * Builds the Alt+Enter menu model for a client from cached intentions and checks both how the
 * items are listed and how they run. The error fixes and intentions are cached for one editor. A
 * Document and PsiFile pair is registered with the PsiDocumentManager so that the menu can reach
 * the file behind the editor. menu builds a model for either a controlling or a non-controlling
 * client. Running an item calls invoke on its action, and each Fix records that call.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.PriorityAction
import com.intellij.codeInsight.intention.impl.CachedIntentions
import com.intellij.codeInsight.intention.impl.IntentionActionWithTextCaching
import com.intellij.codeInspection.actions.RunInspectionIntention
import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.UserDataHolderBase
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiDirectory
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiFile
import com.jetbrains.ide.model.popups.RdPopupMenuItemKind
import com.jetbrains.ide.model.popups.RdPopupMenuItemPriority
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.nio.file.Path

class BackendAltEnterMenuTest {
  private val lifetime = LifetimeDefinition()
  private val project = Project(Path.of("demo"))
  /**
   * The document has no content; it only ties the editor to the registered PsiFile.
   */
  private val document = object : Document {}
  /**
   * The editor stores user data and is never disposed, so the menu keeps using it.
   */
  private val editor = object : UserDataHolderBase(), Editor {
    override fun getDocument() = this@BackendAltEnterMenuTest.document
    override fun isDisposed() = false
  }

  /**
   * Sets invoked when it runs, so a test can see which action ran.
   */
  private open class Fix(private val text: String) : IntentionAction {
    var invoked = false
    override fun getText() = text
    override fun invoke(project: Project, editor: Editor?, file: PsiFile) {
      invoked = true
    }
  }

  /**
   * Its HIGH priority becomes the first menu item's HIGH priority.
   */
  private val fix = object : Fix("Add import"), PriorityAction {
    override fun getPriority() = PriorityAction.Priority.HIGH
  }
  /**
   * In the cached set this intention has an option, "Invert all", which gives its item a submenu.
   */
  private val intention = Fix("Invert if")
  /**
   * invoke does nothing here; this entry is dropped from a non-controlling client's menu.
   */
  private val runInspection = object : RunInspectionIntention("unused") {
    override fun invoke(project: Project, editor: Editor?, file: PsiFile) = Unit
  }
  private val cached = CachedIntentions(
    errorFixes = setOf(IntentionActionWithTextCaching(fix, emptyList(), 3)),
    intentions = setOf(IntentionActionWithTextCaching(intention, listOf(Fix("Invert all")), -1),
                       IntentionActionWithTextCaching(runInspection, emptyList(), -1)),
  )

  init {
    // The application is set before the PsiDocumentManager is looked up.
    ApplicationManager.setApplication(Application())
    PsiDocumentManager.getInstance(project).registerPsiFile(document, object : PsiFile {
      override fun getProject() = this@BackendAltEnterMenuTest.project
      override fun getContainingFile() = this
      override fun getVirtualFile() = VirtualFile(Path.of("demo/Main.java"))
      override fun isValid() = true
      override fun getContainingDirectory(): PsiDirectory? = null
    })
  }

  @AfterEach
  fun terminate() = lifetime.terminate()

  /**
   * controller is passed to the client session; with true the menu keeps the run-inspection entry.
   */
  private fun menu(controller: Boolean) =
    AltEnterMenu(ClientProjectSession(project, ClientAppSession(ClientId("guest"), controller)), editor).createModel(lifetime, cached)

  @Test
  fun `a guest's menu lists the fixes and intentions by kind, without running inspections`() {
    // A non-controlling client sees two items: the error fix first, then the intention, with no
    // run-inspection entry.
    val items = menu(controller = false).items.value.items
    assertEquals(listOf("Add import", "Invert if"), items.map { it.text.text })
    assertEquals(listOf(RdPopupMenuItemKind.ErrorFix, RdPopupMenuItemKind.Intention), items.map { it.kind })
    assertEquals(RdPopupMenuItemPriority.HIGH, items[0].priority)
    assertTrue(items[1].hasSubmenu)
    // A controlling client sees all three cached entries.
    assertEquals(3, menu(controller = true).items.value.items.size)
  }

  @Test
  fun `running an item runs its intention, and an unknown item counts as done`() = runBlocking {
    val model = menu(controller = false)
    // The first item is the error fix.
    val id = model.items.value.items.first().id
    // Running the fix's item answers true and calls the fix's invoke.
    assertTrue(model.executeItem.start(lifetime, id).await())
    assertTrue(fix.invoked)
    // An id of -1 matches no item and still answers true.
    assertTrue(model.executeItem.start(lifetime, -1).await())
    // Only the chosen item's action runs.
    assertFalse(intention.invoked)
  }
}
