package com.jetbrains.rdserver.quickDoc

import com.intellij.model.Pointer
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.platform.backend.documentation.DocumentationTarget
import com.intellij.platform.backend.documentation.DocumentationTargetProvider
import com.intellij.platform.backend.presentation.TargetPresentation
import com.intellij.psi.PsiDocumentManager
import com.intellij.psi.PsiFile
import com.jetbrains.rd.ide.model.HoverTooltip
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.TextControlId
import kotlinx.coroutines.CoroutineScope

internal val logger: Logger = Logger.getInstance(BackendEditorMouseHoverPopupHost::class.java)

/** The backend side of one client's quick documentation and hover popups in a project; answers the client's calls. */
class BackendEditorMouseHoverPopupHost(val session: ClientProjectSession) {
  val project: Project get() = session.project

  init {
    QuickDocEndpointSetup(this).register()
  }

  /** The documentation of the target [targetPointer] points to, titled by [presentation]; null once the target is gone. */
  suspend fun computeQuickDocElementInfo(
    scope: CoroutineScope,
    targetPointer: Pointer<out DocumentationTarget>,
    presentation: TargetPresentation,
  ): QuickDocElementInfo? {
    val target = targetPointer.dereference() ?: return null
    return QuickDocElementInfo(presentation.presentableText, target.computeDocumentationHint())
  }

  /** A quick documentation session on the element at [offset] of the editor the client knows as [editorId]. */
  fun getQuickDocSession(editor: Editor, editorId: TextControlId, offset: Int): QuickDocSession? {
    val file = PsiDocumentManager.getInstance(project).getPsiFile(editor.document) ?: return null
    return findTargetInfo(file, offset)?.let { QuickDocSession(editorId, it) }
  }

  /** The tooltip for the element at [offset] of [file], shown in [editor]. */
  fun getHoverTooltip(editor: Editor, file: PsiFile, offset: Int): HoverTooltip? = findTargetInfo(file, offset)?.let(::HoverTooltip)

  private fun findTargetInfo(file: PsiFile, offset: Int): QuickDocElementInfo? {
    val target = DocumentationTargetProvider.EP_NAME.extensionList.firstNotNullOfOrNull { it.documentationTargets(file, offset).firstOrNull() }
                 ?: return null
    return QuickDocElementInfo(target.computePresentation().presentableText, target.computeDocumentationHint())
  }
}
