// Stand-in for the protocol platform's thread helpers: a thread is given a moment to end, then interrupted.
package com.jetbrains.rd.platform.codeWithMe.util

object ThreadUtil {
  fun gracefullyJoinThread(thread: Thread) {
    if (thread === Thread.currentThread()) return
    thread.join(500)
    thread.interrupt()
    thread.join(500)
  }
}
