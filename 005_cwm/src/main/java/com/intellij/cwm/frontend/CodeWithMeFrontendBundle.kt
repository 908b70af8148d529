package com.intellij.cwm.frontend

/** The guest side's messages: with no bundle file, a message is its key. */
object CodeWithMeFrontendBundle {
  fun message(key: String, vararg params: Any?): String = key
}
