package com.intellij.cwm.plugin

/** The host side's messages: with no bundle file, a message is its key. */
object CodeWithMeBackendBundle {
  fun message(key: String, vararg params: Any?): String = key
}
