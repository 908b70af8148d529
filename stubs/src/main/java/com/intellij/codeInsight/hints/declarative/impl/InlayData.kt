// Stand-in for the editor host's declarative inlay data: the presentation tree of one inlay and its state.
package com.intellij.codeInsight.hints.declarative.impl

import com.intellij.codeInsight.hints.declarative.impl.util.TinyTree

class InlayData(
  val tree: TinyTree<Any?>,
  val tooltip: String?,
  val hintFormat: Any?,
  val disabled: Boolean,
)

/** An inlay part whose action carries content. */
class ActionWithContent(val actionData: Any?, val content: Any?)
