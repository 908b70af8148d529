package com.jetbrains.rdserver.debugger

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.util.registry.Registry

/** The backend side of the debugger UI. */
object BackendDebuggerHost {
  /** Whether the debugger's UI is served to the client as projected controls rather than through its own model. */
  fun useLuxDebugger(session: ClientAppSession): Boolean = session.isController && Registry.`is`("rdserver.debugger.lux")
}
