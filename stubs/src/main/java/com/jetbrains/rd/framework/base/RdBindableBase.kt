// Stand-in for the protocol framework's bound entities: each has an id and a place under its parent.
package com.jetbrains.rd.framework.base

import com.jetbrains.rd.framework.IRdDynamic
import com.jetbrains.rd.framework.RdId

interface IRdWireable : IRdDynamic {
  val rdid: RdId
}

open class RdBindableBase(override val rdid: RdId, override val location: String, val parent: IRdDynamic?) : IRdWireable
