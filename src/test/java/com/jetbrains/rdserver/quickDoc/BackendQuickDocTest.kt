/*
 * Checks the three ways quick documentation answers a client: loading a target's documentation,
 * following a link from a target, and the protocol endpoint. Each answer is a QuickDocElementInfo
 * made from the target's presentation name and its documentation hint. A link resolves through the
 * DocumentationLinkHandler extension that init registers.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.platform.backend.documentation.DocumentationLinkHandler
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.presentation.TargetPresentation
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSessionRequest
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.quickDocHostModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.protocolModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.nio.file.Path

class BackendQuickDocTest {
  /**
   * A documentation target with a fixed name and hint; its hard pointer returns this same
   * instance.
   */
  private class Target(val name: String, val doc: String) : DocumentationTarget {
    override fun createPointer(): Pointer<out DocumentationTarget> = Pointer.hardPointer(this)
    override fun computePresentation() = TargetPresentation(name)
    override fun computeDocumentationHint() = doc
  }

  /**
   * The host is built over a client session of the demo project.
   */
  private val host = BackendEditorMouseHoverPopupHost(ClientProjectSession(Project(Path.of("demo")), ClientAppSession()))
  private val foo = Target("foo", "<p>foo docs</p>")

  init {
    DocumentationLinkHandler.EP_NAME.registerExtension { _, url ->
      if (url == "psi_element://bar") Target("bar", "<p>bar docs</p>") else null
    }
  }

  @Test
  fun `the info loader answers with the target's documentation`() = runBlocking {
    // load needs a coroutine scope; coroutineScope waits for any child work before returning the
    // result.
    val info = coroutineScope { QuickDocInfoLoader(host, foo.createPointer(), foo).load(this) }
    assertEquals(QuickDocElementInfo("foo", "<p>foo docs</p>"), info)
  }

  @Test
  fun `a link request answers with the linked target's documentation, and nothing for an unknown link`() = runBlocking {
    // The link is resolved relative to foo's pointer, but the answer describes the linked target
    // bar.
    assertEquals(QuickDocElementInfo("bar", "<p>bar docs</p>"), QuickDocLinkRequest(host, foo.createPointer(), "psi_element://bar").load())
    assertNull(QuickDocLinkRequest(host, foo.createPointer(), "psi_element://nowhere").load())
  }

  @Test
  fun `the endpoint answers a client's quick doc call on an editor it does not show with nothing`() = runBlocking {
    // The call goes through the session's protocol model, the same way a client's request would
    // arrive.
    val call = host.session.protocolModel.quickDocHostModel.startQuickDocSession
    // No editor is shown under the control id "unknown", so the session starts with a null answer
    // and does not fail.
    assertNull(call.start(Lifetime.Eternal, QuickDocSessionRequest(TextControlId("unknown"), 0)).await())
  }
}
