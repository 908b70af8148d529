package com.intellij.cwm.plugin.common

/** The messages both sides share: with no bundle file, a message is its key. */
object CodeWithMeCommonBundle {
  fun message(key: String, vararg params: Any?): String = key
}
