package com.jetbrains.thinclient.connection.services

import java.net.URI

/** The connection services of this client: the holder of the session it is connected with. */
class ConnectionServices private constructor() {
  private val holder = SessionHolder()

  fun sessionHolder(): SessionHolder = holder

  companion object {
    val instance: ConnectionServices = ConnectionServices()
  }
}

/** Holds the session this client is connected with, if any. */
class SessionHolder {
  @Volatile
  var session: ConnectionSession? = null
    private set

  fun connectionSession(): ConnectionSession = session ?: throw IllegalStateException("not connected")

  fun hold(session: ConnectionSession?) {
    this.session = session
  }
}

/** A connected session: [z] is the server's link. */
class ConnectionSession(private val uri: URI) {
  fun z(): URI = uri
}
