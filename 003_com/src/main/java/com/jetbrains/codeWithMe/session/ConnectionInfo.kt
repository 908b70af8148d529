/*
 * Holds one connection's details as a kotlinx-serializable value, encoding both URIs through
 * UriSerializer.
 */
package com.jetbrains.codeWithMe.session

import java.net.URI
import kotlinx.serialization.Serializable

/**
 * Decoding needs name, both URIs, roles and capabilities; fields defaulting to null may be absent.
 */
@Serializable
data class ConnectionInfo(
  val name: String,
  val description: String? = null,
  @Serializable(UriSerializer::class) val serverUri: URI,
  @Serializable(UriSerializer::class) val relayUri: URI,
  val credentials: Credentials? = null,
  val roles: Set<Role>,
  val token: String? = null,
  val capabilities: List<Capability>,
  val port: Int? = null,
  val extras: Extras? = null
)
