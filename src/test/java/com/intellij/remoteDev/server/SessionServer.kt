// Test material: a remote session server on loopback that answers each posted request with its own body and
// counts the requests it got.
package com.intellij.remoteDev.server

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

class SessionServer : AutoCloseable {
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
  val requests = AtomicInteger()

  init {
    server.createContext("/") { exchange ->
      val body = exchange.requestBody.readAllBytes()
      requests.incrementAndGet()
      exchange.sendResponseHeaders(200, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.start()
  }

  val url: String get() = "http://127.0.0.1:${server.address.port}/"

  override fun close() = server.stop(0)
}
