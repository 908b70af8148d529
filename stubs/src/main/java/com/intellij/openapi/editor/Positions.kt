// Stand-in for the editor host's logical (line and column in the text) and visual (as shown) positions.
package com.intellij.openapi.editor

data class LogicalPosition(@JvmField val line: Int, @JvmField val column: Int, @JvmField val leansForward: Boolean = false)

data class VisualPosition(@JvmField val line: Int, @JvmField val column: Int, @JvmField val leansRight: Boolean = false)
