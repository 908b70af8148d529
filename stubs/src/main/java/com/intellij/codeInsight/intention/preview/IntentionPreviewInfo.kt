// Stand-in for the editor host's preview of what an intention would do: nothing to show, or HTML.
package com.intellij.codeInsight.intention.preview

sealed class IntentionPreviewInfo {
  object Empty : IntentionPreviewInfo()
  class Html(val content: String) : IntentionPreviewInfo()

  /** An action that can tell its own preview. */
  interface Provider {
    fun generatePreview(): IntentionPreviewInfo
  }
}
