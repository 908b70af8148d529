package com.intellij.cwm.plugin.common.users

/** Marks the following requests this side fires itself, so that its own handlers of those requests skip them. */
object UserRequestFollowingCookie {
  private val local = ThreadLocal.withInitial { false }

  fun isLocalChange(): Boolean = local.get()

  fun using(action: () -> Unit) {
    val previous = local.get()
    local.set(true)
    try {
      action()
    }
    finally {
      local.set(previous)
    }
  }
}
