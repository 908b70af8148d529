package com.intellij.platform.split.connection.transport.host.accept

import com.jetbrains.rd.util.lifetime.Lifetime

/** A connection a client announced: it is there once the client opens it. */
interface RemoteConnectionInfo {
  suspend fun awaitConnection(lifetime: Lifetime): Any
}
