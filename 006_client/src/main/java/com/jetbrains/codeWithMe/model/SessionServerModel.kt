/*
 * These are the data classes the host and the session server exchange, written and read by
 * kotlinx.serialization. Property names become the JSON keys, and enum values are written by name,
 * so renaming either changes what goes over the wire.
 */
package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

// What the host tells the session server and what it answers (sent as JSON).

@Serializable
enum class Transport { Direct, Relay }

@Serializable
data class ConnectionSubject(val value: String)

/**
 * clientMoniker and userSubject have no default, so with the default Json settings they are
 * written as null when absent and their keys must be present when decoding.
 */
@Serializable
data class ConnectEvent(
  val sessionUri: String,
  val serverId: String,
  val transport: Transport,
  val connectionClientId: String,
  val clientMoniker: ConnectionSubject?,
  val userSubject: ConnectionSubject?,
)

@Serializable
data class DisconnectEvent(
  val sessionUri: String,
  val serverId: String,
  val transport: Transport,
  val connectionTimeMs: Long,
  val disconnectReason: String,
  val connectionClientId: String,
  val clientMoniker: ConnectionSubject?,
  val userSubject: ConnectionSubject?,
)

/**
 * Unlike ConnectEvent, the legacy events carry no session URI or server id, only the transport and
 * the client id.
 */
@Serializable
data class LegacyConnectEvent(val transport: Transport, val connectionClientId: String)

@Serializable
data class LegacyDisconnectEvent(val transport: Transport, val connectionTimeMs: Long, val disconnectReason: String, val connectionClientId: String)

@Serializable
data class ServerInfo(val sessionUri: String, val serverId: String)

@Serializable
data class SessionRequest(val payload: String)

@Serializable
data class SessionResponse(val payload: String)

@Serializable
data class ResultRequest(val payload: String)

@Serializable
data class RequestResult(val payload: String)

@Serializable
data class TokenResponse(val token: String)
