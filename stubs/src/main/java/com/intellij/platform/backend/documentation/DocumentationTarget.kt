// Stand-in for the editor host's documentation targets (an element whose quick documentation can be shown), their
// documentation results and resolved links, and the extension that resolves a link inside documentation to another target.
package com.intellij.platform.backend.documentation

import com.intellij.model.Pointer
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.platform.backend.presentation.TargetPresentation

interface DocumentationTarget {
  fun createPointer(): Pointer<out DocumentationTarget>

  fun computePresentation(): TargetPresentation

  /** The documentation as HTML, or null when there is none. */
  fun computeDocumentationHint(): String? = null

  /** The documentation to show, possibly computed later; null when there is none. */
  fun computeDocumentation(): DocumentationResult? = null
}

/** Documentation of a target: its HTML now, or a computation that gives it later. */
sealed interface DocumentationResult {
  class Documentation(val html: String) : DocumentationResult

  class AsyncDocumentation(val supplier: suspend () -> Documentation?) : DocumentationResult

  companion object {
    fun documentation(html: String): Documentation = Documentation(html)

    fun asyncDocumentation(supplier: suspend () -> Documentation?): DocumentationResult = AsyncDocumentation(supplier)
  }
}

/** Where a link inside documentation leads: another target. */
class LinkResolveResult private constructor(val target: DocumentationTarget) {
  companion object {
    fun resolvedTarget(target: DocumentationTarget): LinkResolveResult = LinkResolveResult(target)
  }
}

fun interface DocumentationLinkHandler {
  /** The target that [url] inside the documentation of [target] leads to, or null when this handler does not know it. */
  fun resolveLink(target: DocumentationTarget, url: String): DocumentationTarget?

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<DocumentationLinkHandler> = ExtensionPointName("com.intellij.platform.backend.documentation.linkHandler")
  }
}
