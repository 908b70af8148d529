package com.jetbrains.rdserver.connection

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler

/** What takes over a client connection once it is open. */
interface ConnectionTarget {
  fun handleConnection(lifetime: Lifetime, connection: Any, scheduler: IScheduler, blocking: Boolean)
}

object ConnectionLogs {
  fun logger(): Logger = Logger.getInstance(ConnectionLogs::class.java)
}
