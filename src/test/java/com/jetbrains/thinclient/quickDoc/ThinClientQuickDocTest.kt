/*
 * Tests that thin-client documentation targets take their content from a quick-doc session that
 * the backend opens for an editor offset. The test sets up an application, a frontend session on a
 * new Protocol and a project in a temporary folder. It then answers startQuickDocSession with a
 * fake session for offset 7 only. The asserts cover the HTML conversion of backend markup, the
 * location text, link resolution through the session's fetchInfoByLink, and a null result where
 * the backend gives no session.
 */
package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.intellij.platform.backend.documentation.DocumentationResult
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rdclient.client.FrontendAppSession
import com.jetbrains.rdclient.client.frontendProjectSession
import com.jetbrains.rdclient.client.protocolModel
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

class ThinClientQuickDocTest {
  /**
   * Casts the result to async documentation, so any other result kind fails the test with a cast
   * error, and runs its supplier; a null supplier result gives null HTML.
   */
  private suspend fun ThinClientDocumentationTarget.html() =
    (computeDocumentation() as DocumentationResult.AsyncDocumentation).supplier()?.html

  @Test
  fun documentationAndLinksComeFromTheBackendSession(@TempDir dir: Path) = runBlocking {
    val application = Application()
    ApplicationManager.setApplication(application)
    application.registerServiceInstance(ClientAppSession::class.java, FrontendAppSession(Protocol()))
    val project = Project(dir)
    val editor = TextControlId("editor")
    val backendSession = QuickDocSession(editor, QuickDocElementInfo("foo", "<attr name=\"KEYWORD\">fun</attr> foo", "Foo.kt"))
    // Only "#bar" resolves; any other link gives null info.
    backendSession.fetchInfoByLink.set { _, url -> RdTask.fromResult(if (url == "#bar") QuickDocElementInfo("bar", "bar") else null) }
    // The session is handed out only for offset 7, so the target at offset 8 below gets no session
    // and is expected to yield null HTML.
    project.frontendProjectSession.protocolModel.quickDocHostModel.startQuickDocSession.set { _, request ->
      RdTask.fromResult(if (request.offset == 7) backendSession else null)
    }
    val provider = ThinClientEditorDocumentationTargetProvider(project)

    val target = ThinClientDocumentationTarget(provider, editor, 7)
    // The backend's <attr name="KEYWORD"> markup is expected to come out as <span
    // class="KEYWORD">.
    assertEquals("<span class=\"KEYWORD\">fun</span> foo", target.html())
    assertEquals("Foo.kt", target.computePresentation().locationText)
    // resolveLink is expected to give a new documentation target whose HTML is the info fetched
    // for "#bar".
    assertEquals("bar", (target.resolveLink("#bar")!!.target as ThinClientDocumentationTarget).html())
    assertNull(ThinClientDocumentationTarget(provider, editor, 8).html())
  }
}
