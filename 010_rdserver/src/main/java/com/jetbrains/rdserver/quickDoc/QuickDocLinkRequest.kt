/*
 * Runs QuickDocLinkLoader under the current ClientId, so the link is resolved on behalf of the
 * client that made the request.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.withContext

internal class QuickDocLinkRequest(
  private val host: BackendEditorMouseHoverPopupHost,
  private val targetPointer: Pointer<out DocumentationTarget>,
  private val url: String,
) {
  suspend fun load(): QuickDocElementInfo? {
    // Captured before switching context, so code inside withContext sees the caller's ClientId.
    val context = ClientId.current.asContextElement()
    return withContext(context) {
      QuickDocLinkLoader(
        host = host,
        targetPointer = targetPointer,
        url = url,
      ).load(this)
    }
  }
}
