package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property

/** A user of the session, by the value of their client id. */
data class RdUserId(val clientIdValue: String)

/** A user of the session: id, shown name and colour bucket. */
data class RdUserModel(val userId: RdUserId, val name: String, val colorBucket: Int)

/** What changes about a user while the session runs. */
class RdUserProperties {
  val connected: Property<Boolean> = Property(false)
}
