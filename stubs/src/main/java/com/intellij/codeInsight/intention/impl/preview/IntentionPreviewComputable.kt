// Stand-in for the editor host's computation of an intention's preview: the action's own preview if it gives one.
package com.intellij.codeInsight.intention.impl.preview

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.IntentionActionDelegate
import com.intellij.codeInsight.intention.preview.IntentionPreviewInfo
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import java.util.concurrent.Callable

class IntentionPreviewComputable(
  private val project: Project, private val action: IntentionAction, private val file: PsiFile, private val editor: Editor,
  private val fixOffset: Int,
) : Callable<IntentionPreviewInfo> {
  override fun call(): IntentionPreviewInfo =
    (IntentionActionDelegate.unwrap(action) as? IntentionPreviewInfo.Provider)?.generatePreview() ?: IntentionPreviewInfo.Empty
}
