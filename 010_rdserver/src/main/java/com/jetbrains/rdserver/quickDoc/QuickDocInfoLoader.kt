/*
 * Loads quick-doc info for one documentation target by computing its presentation and passing it,
 * with the target's pointer, to the host.
 */
package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import kotlinx.coroutines.CoroutineScope

internal class QuickDocInfoLoader(
  private val host: BackendEditorMouseHoverPopupHost,
  private val targetPointer: Pointer<out DocumentationTarget>,
  private val target: DocumentationTarget,
) {
  /**
   * The presentation is computed from the target itself, while the pointer lets the host access
   * the target again later.
   */
  suspend fun load(scope: CoroutineScope): QuickDocElementInfo? {
    val presentation = target.computePresentation()
    return host.computeQuickDocElementInfo(scope, targetPointer, presentation)
  }
}
