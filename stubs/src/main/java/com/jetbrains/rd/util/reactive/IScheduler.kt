// Stand-in for the protocol framework's scheduler: runs queued actions (on its thread or thread pool).
package com.jetbrains.rd.util.reactive

interface IScheduler {
  fun queue(action: () -> Unit)
}
