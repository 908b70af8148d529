// Stand-in for the protocol's generated drag-and-drop kinds of the Project view: copy or move, where relative
// to the target, and what a target node takes.
package com.jetbrains.rd.ide.model

enum class RdDndActionType { Copy, Move }

enum class RdDndOrderType { None, Before, After }

enum class RdDndTargetType { Default, Folder, NotATarget }
