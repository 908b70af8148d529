package com.jetbrains.thinclient.connection

/** The host a thin client is connected to; a suspended exchange with it can be resumed. */
interface ThinClientHost {
  suspend fun resume(value: Any?): Any?
}
