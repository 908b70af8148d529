package com.jetbrains.thinclient.connection

/** A client connection that was suspended and can be resumed. */
interface ClientConnection {
  suspend fun resume(value: Any?): Any?
}
