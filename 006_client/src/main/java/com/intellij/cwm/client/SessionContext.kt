package com.intellij.cwm.client

import com.intellij.cwm.remote.client.calls.ApiCall
import com.intellij.openapi.diagnostic.Logger
import com.intellij.remoteDev.downloader.exceptions.ErrorHttpResponseException
import com.jetbrains.codeWithMe.model.RequestResult
import com.jetbrains.codeWithMe.model.ResultRequest
import com.jetbrains.codeWithMe.model.SessionRequest
import com.jetbrains.codeWithMe.model.SessionResponse
import com.jetbrains.codeWithMe.model.TokenResponse
import com.jetbrains.codeWithMe.model.Transport
import kotlinx.serialization.json.Json
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Where the session server is, for a client of it. */
open class SessionContext(private val serverUrl: String) {
  fun getServerUrl(): String = serverUrl
}

/** A session the host has joined the server with: its URI and the server's id for it. */
class ConnectedSession(serverUrl: String, private val uri: String, private val serverId: String) : SessionContext(serverUrl) {
  fun getUri(): String = uri
  fun getServerId(): String = serverId
}

/** A session that has only a one-time token to exchange yet. */
class OneTimeTokenSession(serverUrl: String) : SessionContext(serverUrl)

/** What the host asks of the session server. */
interface SessionApi {
  fun notifyConnected(transport: Transport, connectionClientId: String, connectedClientMoniker: String?, connectedUserSubject: String?)
  fun notifyDisconnected(transport: Transport, connectionTimeMs: Long, disconnectReason: String, connectionClientId: String,
                         disconnectedClientMoniker: String?, disconnectedUserSubject: String?)
  fun sendRequest(request: SessionRequest): SessionResponse
  fun sendRequestForResult(request: ResultRequest): RequestResult
  fun requestShutdown()
  fun exchangeOneTimeToken(oneTimeToken: String): TokenResponse
}

/** The answer of a call that carries nothing. */
@kotlinx.serialization.Serializable
class EmptyResponse

class EndpointNotFoundException(message: String?, cause: Throwable) : RuntimeException(message, cause)

/** Posts calls to the session server and reads their JSON answers, with the HTTP status code. */
abstract class BaseHttpClient(@Suppress("unused") private val context: SessionContext) {
  abstract fun getUri(): java.net.URI

  inline fun <reified T> performRequest(call: ApiCall): Pair<T, Int> {
    val (status, text) = post(call)
    return json.decodeFromString<T>(text) to status
  }

  fun post(call: ApiCall): Pair<Int, String> {
    val request = HttpRequest.newBuilder(call.serverUri.resolve(call.path))
      .header("Content-Type", "application/json")
      .POST(HttpRequest.BodyPublishers.ofString(call.body()))
      .build()
    val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
    if (response.statusCode() >= 400) throw ErrorHttpResponseException(response.statusCode(), response.body())
    return response.statusCode() to response.body()
  }

  companion object {
    val logger: Logger = Logger.getInstance(BaseHttpClient::class.java)
    val json = Json { ignoreUnknownKeys = true }
  }
}
