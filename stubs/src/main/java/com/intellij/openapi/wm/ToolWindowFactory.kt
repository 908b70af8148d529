// Stand-in for the editor host's tool window factory (creates a tool window's content).
package com.intellij.openapi.wm

interface ToolWindowFactory
