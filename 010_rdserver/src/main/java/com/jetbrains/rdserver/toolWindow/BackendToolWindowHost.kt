package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.util.registry.Registry

/**
 * Whether the backend hosts clients' tool windows itself: "enabled" (the default), "disabled", or another value for
 * the middle way in which tool windows exist but their factories are not run on the backend.
 */
internal object BackendToolWindowHost {
  private const val KEY = "rdserver.backend.toolwindows"

  fun isEnabled(): Boolean = Registry.stringValue(KEY).let { it.isEmpty() || it == "enabled" }

  fun isDisabled(): Boolean = Registry.stringValue(KEY) == "disabled"
}
