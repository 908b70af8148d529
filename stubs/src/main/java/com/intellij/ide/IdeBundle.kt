// Stand-in for the editor host's IDE messages: with no bundle file, a message is its key.
package com.intellij.ide

object IdeBundle {
  @JvmStatic
  fun message(key: String, vararg params: Any?): String = key
}
