package com.intellij.platform.split.connection.observable

import com.jetbrains.rd.framework.IRdDynamic
import com.jetbrains.rd.framework.RdId

/** The protocol's entities by id, as the traffic registry looks them up. */
fun interface ProtocolModel {
  fun tryGetById(id: RdId): IRdDynamic?
}
