package com.intellij.cwm.impl.lobby.client

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import java.net.URI
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage

/** A project's client (a project service) of the lobby server: where the lobby is, and the guest URL it gives once registered. */
class LobbyClient {
  private val uri = CompletableFuture<URI>()
  private var host: String? = null
  private var port: Int = 0

  fun setHostAndPort(host: String, port: Int) {
    this.host = host
    this.port = port
  }

  fun uriFuture(): CompletionStage<URI> = uri

  companion object {
    fun lobbyClient(project: Project): LobbyClient = project.service()
  }
}
