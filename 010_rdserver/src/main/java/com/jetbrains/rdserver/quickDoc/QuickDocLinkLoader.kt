/*
 * Follows a documentation link from a target and turns the linked target into quick-doc info
 * through the host.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.impl.InternalLinkResult
import com.intellij.platform.backend.documentation.impl.handleLink
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.CoroutineScope

internal class QuickDocLinkLoader(
  private val host: BackendEditorMouseHoverPopupHost,
  private val targetPointer: Pointer<out DocumentationTarget>,
  private val url: String,
) {
  suspend fun load(scope: CoroutineScope): QuickDocElementInfo? {
    // handleLink resolves the URL against targetPointer. Any result other than an internal
    // request, for example a link that stays outside the documentation, yields null.
    val linkHandlingResult = handleLink(targetPointer, url) as? InternalLinkResult.Request ?: return null
    // Uses the pointer and presentation of the newly resolved target, not those of the original
    // one.
    return host.computeQuickDocElementInfo(scope, linkHandlingResult.request.targetPointer, linkHandlingResult.request.presentation)
  }
}
