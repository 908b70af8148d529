package com.intellij.platform.split.connection.model.client

import com.intellij.platform.split.connection.model.ClientConnection

/** The connection of a client on another machine, which described itself when it connected. */
interface RemoteClientConnection : ClientConnection {
  fun clientDescriptor(): ClientDescriptor?
}

/** What a remote client told about itself: who it is. */
interface ClientDescriptor {
  fun identity(): Any
}
