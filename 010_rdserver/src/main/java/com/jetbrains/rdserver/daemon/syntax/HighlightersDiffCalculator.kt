/*
 * Compares two highlighter sequences by walking them in step, and drains one sequence into a list.
 * calculateDiff advances whichever iterator lags and compares items that line up; toList consumes
 * its iterator and then disposes it.
 */
package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.RangeHighlighter
import com.jetbrains.rd.platform.util.userData

/**
 * Keeps an array of attribute keys on each highlighter through its user data; reads yield null
 * until one is set.
 */
var RangeHighlighter.textAttributesKeys: Array<TextAttributesKey>? by userData()

// Collects highlighters of [old] without an identical counterpart in [iterator], and vice versa.
fun <TOld, TNew> calculateDiff(old: THighlighterIterator<TOld>, iterator: THighlighterIterator<TNew>): Pair<List<TOld>, List<TNew>> {
  val firstItems = ArrayList<TOld>()
  val secondItems = ArrayList<TNew>()
  
  while (!(old.atEnd() && iterator.atEnd())) {
    // Old items starting before the current new item are reported on the old side without a
    // partner.
    while (!old.atEnd() && (iterator.atEnd() || old.start < iterator.start)) {
      firstItems.add(old.current)
      old.advance()
    }
    // New items ending before the current old item's end are reported on the new side without a
    // partner.
    while (!iterator.atEnd() && (old.atEnd() || old.end > iterator.end)) {
      secondItems.add(iterator.current)
      iterator.advance()
    }
    // Once either side is exhausted, the outer loop lets the inner loops drain the remainder.
    if (old.atEnd() || iterator.atEnd()) continue
    // A pair is unchanged only with equal start, end and keys, so old 0..5 with keys A against new
    // 0..5 with keys B lands in both lists.
    if (old.start != iterator.start || old.end != iterator.end || !old.textAttributesKeys.contentEquals(iterator.textAttributesKeys)) {
      firstItems.add(old.current)
      secondItems.add(iterator.current)
    }
    iterator.advance()
    old.advance()
  }
  assert(old.atEnd() && iterator.atEnd())
  
  return Pair(firstItems, secondItems)
}

fun <T> THighlighterIterator<T>.toList(): List<T> {
  val list = ArrayList<T>()
  try {
    while (!atEnd()) {
      list.add(current)
      advance()
    }
    return list
  }
  finally {
    // Runs even when reading throws, so the iterator is always disposed.
    dispose()
  }
}
