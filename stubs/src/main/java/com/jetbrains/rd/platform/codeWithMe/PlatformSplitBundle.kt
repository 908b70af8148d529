// Stand-in for the protocol platform's message bundle: with no bundle file, a message is its key.
package com.jetbrains.rd.platform.codeWithMe

object PlatformSplitBundle {
  fun message(key: String, vararg params: Any?): String = key
}
