// Stand-in for the editor host's handling of a link clicked in documentation: the registered link handlers resolve
// it to another target, which is answered as a new documentation request.
package com.intellij.platform.backend.documentation.impl

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationLinkHandler
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.presentation.TargetPresentation

class DocumentationRequest(val targetPointer: Pointer<out DocumentationTarget>, val presentation: TargetPresentation)

sealed class InternalLinkResult {
  class Request(val request: DocumentationRequest) : InternalLinkResult()
  object InvalidTarget : InternalLinkResult()
  object CannotResolve : InternalLinkResult()
}

suspend fun handleLink(targetPointer: Pointer<out DocumentationTarget>, url: String): InternalLinkResult {
  val target = targetPointer.dereference() ?: return InternalLinkResult.InvalidTarget
  for (handler in DocumentationLinkHandler.EP_NAME.extensionList) {
    val resolved = handler.resolveLink(target, url) ?: continue
    return InternalLinkResult.Request(DocumentationRequest(resolved.createPointer(), resolved.computePresentation()))
  }
  return InternalLinkResult.CannotResolve
}
