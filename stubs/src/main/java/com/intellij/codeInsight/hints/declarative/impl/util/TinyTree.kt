// Stand-in for the editor host's compact tree: nodes in insertion order, each with a byte tag, a data item
// and the index of its parent (the root is node 0, its parent -1).
package com.intellij.codeInsight.hints.declarative.impl.util

class TinyTree<T>(rootTag: Byte, rootData: T) {
  private val tags = arrayListOf(rootTag)
  private val data = arrayListOf(rootData)
  private val parents = arrayListOf<Byte>(-1)

  /** Adds a node under [parent] and returns its index. */
  fun add(parent: Byte, tag: Byte, item: T): Byte {
    tags.add(tag)
    data.add(item)
    parents.add(parent)
    return (tags.size - 1).toByte()
  }

  fun isSameAs(other: TinyTree<T>, sameTag: (Byte, Byte) -> Boolean, sameData: (T, T) -> Boolean): Boolean =
    tags.size == other.tags.size && tags.indices.all {
      parents[it] == other.parents[it] && sameTag(tags[it], other.tags[it]) && sameData(data[it], other.data[it])
    }
}
