package com.jetbrains.rdserver.port

/** Which port a host listens on. */
sealed interface PortSpec

/** One given port number. */
data class FixedPort(val port: Int) : PortSpec
