package com.intellij.platform.split.connection.network.turn.message.request

import org.ice4j.TransportAddress

/** Asks the TURN server to let packets of the peer at [transportPeerAddress] through. */
class CreatePermissionRequest(val transportPeerAddress: TransportAddress)
