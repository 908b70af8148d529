package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.service

/** The guest client's own settings (an application service). */
class ThinClientSettings {
  private var jitsiUrl: String? = null

  fun getJitsiUrl(): String? = jitsiUrl

  fun setJitsiUrl(url: String?) {
    jitsiUrl = url
  }

  companion object {
    fun getInstance(): ThinClientSettings = service()
  }
}
