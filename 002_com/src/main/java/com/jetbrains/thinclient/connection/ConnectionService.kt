/*
 * Checks the link, looks at the process-wide session holder, and starts a new session only when
 * the held link differs.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.thinclient.connection.services.ConnectionServices
import com.jetbrains.thinclient.connection.services.ConnectionSession
import com.jetbrains.thinclient.link.ConnectionFlowArguments
import com.jetbrains.thinclient.session.ConnectedMessage
import com.jetbrains.thinclient.session.ConnectionResult
import com.jetbrains.thinclient.session.LinkError
import com.jetbrains.thinclient.session.ThinClientSession

/** Opens a session for a link: the same link again gives [ConnectedMessage], a link with no server a [LinkError]. */
object ConnectionService {
  suspend fun connect(arguments: ConnectionFlowArguments): ConnectionResult {
    val uri = arguments.uri
    // A link with no host, such as a relative URI, stops here.
    if (uri.host.isNullOrEmpty()) return LinkError("no server in $uri")
    val holder = ConnectionServices.instance.sessionHolder()
    if (holder.session?.z() == uri) return ConnectedMessage()
    val session = ThinClientSession(arguments.userName, uri)
    // The session starts before it is held, so if start throws, the holder keeps the previous
    // link.
    session.start()
    holder.hold(ConnectionSession(uri))
    return session
  }
}
