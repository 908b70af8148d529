// Stand-in for the editor host's presentation of a navigation or documentation target: its display text and,
// where known, its icon, colours, container and location.
package com.intellij.platform.backend.presentation

import com.intellij.openapi.editor.markup.TextAttributes
import java.awt.Color
import javax.swing.Icon

interface TargetPresentation {
  val presentableText: String
  val backgroundColor: Color? get() = null
  val icon: Icon? get() = null
  val presentableTextAttributes: TextAttributes? get() = null
  val containerText: String? get() = null
  val containerTextAttributes: TextAttributes? get() = null
  val locationText: String? get() = null
  val locationIcon: Icon? get() = null
}

/** A presentation with only a display text. */
fun TargetPresentation(presentableText: String): TargetPresentation = object : TargetPresentation {
  override val presentableText: String = presentableText
}
