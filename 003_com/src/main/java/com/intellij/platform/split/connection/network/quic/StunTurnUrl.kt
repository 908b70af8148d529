package com.intellij.platform.split.connection.network.quic

/** The protocols of a STUN or TURN server, with their standard ports. */
enum class StunTurnProtocol(val defaultPort: Int) { STUN(3478), TURN(3478), TURNS(5349) }

/** The address of a STUN or TURN server; without a port, the protocol's standard one. */
data class StunTurnUrl(val protocol: StunTurnProtocol, val host: String, val port: Int? = null) {
  val portNotNull: Int get() = port ?: protocol.defaultPort

  override fun toString() = "${protocol.name.lowercase()}:$host:$portNotNull"
}
