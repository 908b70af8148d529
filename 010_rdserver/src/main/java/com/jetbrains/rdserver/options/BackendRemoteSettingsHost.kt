package com.jetbrains.rdserver.options

/** Hosts on the backend the settings a client opens. */
class BackendRemoteSettingsHost {
  companion object {
    /** Client property, true on the root pane of a window that hosts a client's settings. */
    const val SETTINGS_HOST_WINDOW_KEY: String = "BackendRemoteSettingsHost.settingsHostWindow"
  }
}
