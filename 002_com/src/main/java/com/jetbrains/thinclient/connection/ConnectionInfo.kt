package com.jetbrains.thinclient.connection

import java.net.URI

/** Where a connection goes: the server's link. */
data class ConnectionInfo(val uri: URI)
