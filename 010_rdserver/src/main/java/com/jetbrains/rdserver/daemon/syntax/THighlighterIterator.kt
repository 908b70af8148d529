/*
 * Offers a cursor over highlighters ordered by start offset. Callers read current, start, end and
 * keys, then call advance until atEnd.
 */
package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.RangeHighlighter

/** Walks highlighters in the order of their start offsets. */
interface THighlighterIterator<T> {
  val current: T
  val start: Int
  val end: Int
  val textAttributesKeys: Array<TextAttributesKey>?
  fun atEnd(): Boolean
  fun advance()
  fun dispose() {}
}

/** Walks the given range highlighters, sorted by start offset. */
class RangeHighlighterIterator(highlighters: List<RangeHighlighter>) : THighlighterIterator<RangeHighlighter> {
  /**
   * Sorted once at construction. The stable sort keeps highlighters with equal starts in their
   * given order.
   */
  private val sorted = highlighters.sortedBy { it.startOffset }
  private var index = 0

  /**
   * Valid only while atEnd() is false. Past the end, the list index throws.
   */
  override val current: RangeHighlighter get() = sorted[index]
  override val start: Int get() = current.startOffset
  override val end: Int get() = current.endOffset
  override val textAttributesKeys: Array<TextAttributesKey>? get() = current.textAttributesKeys
  override fun atEnd(): Boolean = index >= sorted.size
  override fun advance() {
    index++
  }
}
