// Stand-in for the protocol framework's UI DSL margins: the margins of a control in the order the control keeps them.
package com.jetbrains.rd.ui.bedsl.dsl.util

object BeMarginsBuilder {
  fun margin(left: Int, top: Int, right: Int, bottom: Int): IntArray = intArrayOf(top, left, bottom, right)
}
