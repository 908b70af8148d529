/*
 * Describes each request the host posts to the session server. A subclass fixes the path and turns
 * its one model object into the JSON body. BaseHttpClient.post then resolves the path against
 * serverUri and sends body() as the POST content.
 */
package com.intellij.cwm.remote.client.calls

import com.jetbrains.codeWithMe.model.ConnectEvent
import com.jetbrains.codeWithMe.model.DisconnectEvent
import com.jetbrains.codeWithMe.model.LegacyConnectEvent
import com.jetbrains.codeWithMe.model.LegacyDisconnectEvent
import com.jetbrains.codeWithMe.model.ResultRequest
import com.jetbrains.codeWithMe.model.ServerInfo
import com.jetbrains.codeWithMe.model.SessionRequest
import kotlinx.serialization.json.Json
import java.net.URI

/** One request to the session server: posted as JSON to [path] under the server's address. */
abstract class ApiCall(val serverUri: URI, val path: String) {
  /**
   * BaseHttpClient.post calls this while it builds the request and sends the returned string
   * unchanged, with a JSON content type.
   */
  abstract fun body(): String
}

class ConnectCall(uri: URI, private val event: ConnectEvent) : ApiCall(uri, "connect") {
  override fun body() = Json.encodeToString(event)
}

class DisconnectCall(uri: URI, private val event: DisconnectEvent) : ApiCall(uri, "disconnect") {
  override fun body() = Json.encodeToString(event)
}

/**
 * The path is relative, so URI.resolve keeps the directory of the server address: a serverUri with
 * path /api/ posts to /api/legacy/connect, while /api without the trailing slash becomes
 * /legacy/connect.
 */
class LegacyConnectCall(uri: URI, private val event: LegacyConnectEvent) : ApiCall(uri, "legacy/connect") {
  override fun body() = Json.encodeToString(event)
}

class LegacyDisconnectCall(uri: URI, private val event: LegacyDisconnectEvent) : ApiCall(uri, "legacy/disconnect") {
  override fun body() = Json.encodeToString(event)
}

class SessionRequestCall(uri: URI, private val request: SessionRequest) : ApiCall(uri, "session") {
  override fun body() = Json.encodeToString(request)
}

class ResultRequestCall(uri: URI, private val request: ResultRequest) : ApiCall(uri, "result") {
  override fun body() = Json.encodeToString(request)
}

class ServerInfoCall(uri: URI, private val info: ServerInfo) : ApiCall(uri, "shutdown") {
  override fun body() = Json.encodeToString(info)
}

/**
 * A bare string encodes as a JSON string literal, so the token abc is sent as "abc" in quotes,
 * with any quotes inside it escaped.
 */
class OneTimeTokenCall(uri: URI, private val token: String) : ApiCall(uri, "token") {
  override fun body() = Json.encodeToString(token)
}
