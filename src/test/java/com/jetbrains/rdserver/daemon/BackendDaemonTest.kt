/*
 * Checks two backend diffing rules. calculateDiff compares the old and new highlighter sequences
 * and reports what to remove and what to insert. needsFrontendUpdate decides whether a change in
 * inlays matters to the frontend.
 */
package com.jetbrains.rdserver.daemon

import com.intellij.codeInsight.hints.declarative.impl.InlayData
import com.intellij.codeInsight.hints.declarative.impl.util.TinyTree
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.RangeHighlighter
import com.jetbrains.rdserver.daemon.inlays.needsFrontendUpdate
import com.jetbrains.rdserver.daemon.syntax.RangeHighlighterIterator
import com.jetbrains.rdserver.daemon.syntax.calculateDiff
import com.jetbrains.rdserver.daemon.syntax.textAttributesKeys
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BackendDaemonTest {
  /**
   * Builds a highlighter over the range start to end, with one attributes key of the given name.
   */
  private fun highlighter(start: Int, end: Int, key: String) = RangeHighlighter(start, end).apply {
    textAttributesKeys = arrayOf(TextAttributesKey.createTextAttributesKey(key))
  }

  @Test
  fun diffKeepsIdenticalHighlightersAndReportsTheRest() {
    val same = highlighter(0, 5, "KEYWORD")
    val changedOld = highlighter(10, 15, "STRING")
    val changedNew = highlighter(10, 15, "NUMBER")
    val added = highlighter(20, 25, "KEYWORD")
    // Trace: the new copy of (0, 5, KEYWORD) matches same and is kept. (10, 15) changes its key
    // from STRING to NUMBER, so the old highlighter is removed and the new one inserted. (20, 25)
    // has no old counterpart and is inserted. Inserted comes out as changedNew, then added, not in
    // the order the new list gives.
    val (removed, inserted) = calculateDiff(
      RangeHighlighterIterator(listOf(same, changedOld)),
      RangeHighlighterIterator(listOf(highlighter(0, 5, "KEYWORD"), added, changedNew)))
    assertEquals(listOf(changedOld), removed)
    assertEquals(listOf(changedNew, added), inserted)
  }

  private fun inlay(tag: Byte, text: String, tooltip: String? = null) =
    InlayData(TinyTree<Any?>(0, null).apply { add(0, tag, text) }, tooltip, null, false)

  @Test
  fun inlayNeedsUpdateOnlyWhenWhatTheFrontendShowsChanges() {
    assertFalse(needsFrontendUpdate(listOf(inlay(6, "a")), listOf(inlay(8, "a"))), "collapse tags are alike")
    // A different tag, different text, an added tooltip and a removed inlay each call for an
    // update.
    assertTrue(needsFrontendUpdate(listOf(inlay(1, "a")), listOf(inlay(2, "a"))))
    assertTrue(needsFrontendUpdate(listOf(inlay(1, "a")), listOf(inlay(1, "b"))))
    assertTrue(needsFrontendUpdate(listOf(inlay(1, "a")), listOf(inlay(1, "a", "tip"))))
    assertTrue(needsFrontendUpdate(listOf(inlay(1, "a")), emptyList()))
  }
}
