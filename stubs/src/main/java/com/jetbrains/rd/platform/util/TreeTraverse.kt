// Stand-in for the protocol platform's tree walking helpers.
package com.jetbrains.rd.platform.util

object TreeTraverse {
  /** [root] and everything under it, depth first, children given by [children]. */
  fun <T> descendantsDfs(root: T, children: (T) -> Sequence<T>): Sequence<T> =
    sequenceOf(root) + children(root).flatMap { descendantsDfs(it, children) }

  /** [node] and its ancestors up to the root, each given by [parent]. */
  fun <T : Any> pathToRoot(node: T, parent: (T) -> T?): Sequence<T> = generateSequence(node, parent)
}
