package com.jetbrains.codeWithMe.protocol

/** One end of a connection: the user on that side. */
data class EndpointInfo(val userName: String)

/** The other side's answer to a connection request. */
class ConnectionResponse
