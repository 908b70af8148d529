package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.impl.InternalDecorator

/** The panel around a backend tool window's content (the client draws the header itself). */
internal class BackendToolwindowHeaderDecorator(val toolWindow: ToolWindow) : InternalDecorator()
