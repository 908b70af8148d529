package com.intellij.platform.frontend.split

/**
 * The role of this frontend process: a guest joined someone else's session, otherwise the process is the
 * frontend of the user's own backend. The code that starts the session sets it.
 */
object FrontendProcessInfo {
  @JvmStatic
  @Volatile
  var isGuest: Boolean = false

  /** The frontend of the user's own backend, which drives it. */
  @JvmStatic
  val isController: Boolean
    get() = !isGuest
}
