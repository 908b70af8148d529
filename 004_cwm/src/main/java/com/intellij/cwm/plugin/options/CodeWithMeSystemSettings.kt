package com.intellij.cwm.plugin.options

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.net.URL

/** The address of the lobby server, editable unless an administrator fixed it. */
class LobbyUrl(val serverURL: URL, val isEditable: Boolean)

/** Which lobby server sessions use. */
sealed class LobbyServerConfiguration {
  object Loading : LobbyServerConfiguration()
  object Disabled : LobbyServerConfiguration()
  class Enterprise(val url: LobbyUrl) : LobbyServerConfiguration()
  class Public(val url: LobbyUrl) : LobbyServerConfiguration()
}

/** The application's settings of session sharing: the lobby server configuration (an application service). */
class CodeWithMeSystemSettings {
  private val config = MutableStateFlow<LobbyServerConfiguration>(LobbyServerConfiguration.Public(LobbyUrl(DEFAULT_LOBBY_URL, true)))

  val currentConfig: StateFlow<LobbyServerConfiguration> get() = config

  fun setLobbyUrlToPropertiesComponent(url: URL) {
    config.value = LobbyServerConfiguration.Public(LobbyUrl(url, true))
  }

  companion object {
    /** The lobby of this machine unless the `cwm.lobby.url` system property names another. */
    val DEFAULT_LOBBY_URL: URL = URL(System.getProperty("cwm.lobby.url", "http://127.0.0.1:8080/"))
  }
}
