package com.jetbrains.rdserver.lux.adapter

import com.intellij.openapi.client.ClientAppSession
import java.awt.Window

/** A backend window shown to a client as a remote window: the window, and the client session it is shown to. */
class LuxComponentAdapter(val window: Window, val session: ClientAppSession?)
