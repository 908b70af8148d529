// Stand-in for the editor host's intentions found at a caret, by kind, each with its text, icon and sub-options.
package com.intellij.codeInsight.intention.impl

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.openapi.editor.Editor
import com.intellij.psi.PsiFile
import javax.swing.Icon

class CachedIntentions(
  val errorFixes: Set<IntentionActionWithTextCaching> = emptySet(),
  val inspectionFixes: Set<IntentionActionWithTextCaching> = emptySet(),
  val intentions: Set<IntentionActionWithTextCaching> = emptySet(),
  val gutters: Set<IntentionActionWithTextCaching> = emptySet(),
  val notifications: Set<IntentionActionWithTextCaching> = emptySet(),
  private val icons: Map<IntentionActionWithTextCaching, Icon> = emptyMap(),
) {
  val allActions: List<IntentionActionWithTextCaching> get() = (errorFixes + inspectionFixes + intentions + gutters + notifications).toList()

  fun getIcon(action: IntentionActionWithTextCaching): Icon? = icons[action]
}

object ShowIntentionActionsHandler {
  /** Runs [action] in [file] at [editor]'s caret. */
  @JvmStatic
  fun chooseActionAndInvoke(file: PsiFile, editor: Editor, action: IntentionAction, text: String): Boolean {
    action.invoke(file.project, editor, file)
    return true
  }
}
