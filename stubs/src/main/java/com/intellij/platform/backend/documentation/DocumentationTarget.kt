// Stand-in for the editor host's documentation targets (an element whose quick documentation can be shown) and the
// extension that resolves a link inside documentation to another target.
package com.intellij.platform.backend.documentation

import com.intellij.model.Pointer
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.platform.backend.presentation.TargetPresentation

interface DocumentationTarget {
  fun createPointer(): Pointer<out DocumentationTarget>

  fun computePresentation(): TargetPresentation

  /** The documentation as HTML, or null when there is none. */
  fun computeDocumentationHint(): String?
}

fun interface DocumentationLinkHandler {
  /** The target that [url] inside the documentation of [target] leads to, or null when this handler does not know it. */
  fun resolveLink(target: DocumentationTarget, url: String): DocumentationTarget?

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<DocumentationLinkHandler> = ExtensionPointName("com.intellij.platform.backend.documentation.linkHandler")
  }
}
