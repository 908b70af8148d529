// Stand-in for the protocol framework's entity ids and dynamic entities (an entity has an id, a location and a parent).
package com.jetbrains.rd.framework

data class RdId(val hash: Long)

interface IRdDynamic {
  val location: String
}
