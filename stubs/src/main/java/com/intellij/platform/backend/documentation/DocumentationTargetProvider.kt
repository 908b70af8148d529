// Stand-in for the editor host's extension that finds the documentation targets at an offset of a file.
package com.intellij.platform.backend.documentation

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.psi.PsiFile

fun interface DocumentationTargetProvider {
  fun documentationTargets(file: PsiFile, offset: Int): List<DocumentationTarget>

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<DocumentationTargetProvider> = ExtensionPointName("com.intellij.platform.backend.documentation.targetProvider")
  }
}
