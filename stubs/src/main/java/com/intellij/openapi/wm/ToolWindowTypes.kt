// Stand-in for the editor host's tool window anchors (sides), types and content layouts.
package com.intellij.openapi.wm

enum class ToolWindowAnchor { TOP, LEFT, BOTTOM, RIGHT }

enum class ToolWindowType { DOCKED, FLOATING, SLIDING, WINDOWED }

enum class ToolWindowContentUiType { TABBED, COMBO }
