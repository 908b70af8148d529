/*
 * Decides whether newly computed inlays differ from the previous ones in anything the frontend
 * displays. Lists are paired by index, then each pair's tooltip, format, disabled flag and tree
 * are compared. Tree tags match when equal or when both are collapse-state tags.
 */
package com.jetbrains.rdserver.daemon.inlays

import com.intellij.codeInsight.hints.declarative.InlayActionData
import com.intellij.codeInsight.hints.declarative.impl.ActionWithContent
import com.intellij.codeInsight.hints.declarative.impl.InlayData
import com.intellij.codeInsight.hints.declarative.impl.util.TinyTree

fun needsFrontendUpdate(old: List<InlayData>, new: List<InlayData>): Boolean {
    // A size change always reports an update, since pairing by index needs equal lengths.
    if (old.size != new.size) {
        return true
    }
    for (i in old.indices) {
        if (old[i].needsFrontendUpdate(new[i])) {
            return true
        }
    }
    return false
  }

private fun InlayData.needsFrontendUpdate(data: InlayData): Boolean {
    return this.tooltip != data.tooltip || (this.tree.needsFrontendUpdate(data.tree) || this.hintFormat != data.hintFormat || this.disabled != data.disabled)
  }

private fun TinyTree<Any?>.needsFrontendUpdate(tree: TinyTree<Any?>): Boolean {
    if (!isSameAs(tree, ::isSameInlayTag) {a, b ->
        when(a) {
          is String -> a == b
          is ActionWithContent -> b is ActionWithContent && a.content == b.content
          is InlayActionData -> b is InlayActionData
          null -> b == null
          else -> false
        }
      }) {
        return true
    }
    return false
}

private fun isSameInlayTag(a: Byte, b: Byte): Boolean {
    // Tags 6 and 9 compare as the same, so a collapse toggle alone never forces an update.
    if (isCollapseStateInlayTag(a)) {
        return isCollapseStateInlayTag(b)
    }
    return a == b
  }

// Tags 6 to 9 carry the collapse state of an inlay
private fun isCollapseStateInlayTag(tag: Byte): Boolean {
    return tag == 6.toByte() || tag == 7.toByte() || tag == 8.toByte() || tag == 9.toByte()
  }
