// Stand-in for the protocol platform's tree walking helpers.
package com.jetbrains.rd.platform.util

object TreeTraverse {
  /** [root] and everything under it, depth first, children given by [children]. */
  fun <T> descendantsDfs(root: T, children: (T) -> Sequence<T>): Sequence<T> =
    sequenceOf(root) + children(root).flatMap { descendantsDfs(it, children) }
}
