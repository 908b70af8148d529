package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableList
import com.jetbrains.rd.util.reactive.ViewableMap

/** A user of the session, by the value of their client id. */
data class RdUserId(val clientIdValue: String)

/** A user of the session: id, shown name and colour bucket. */
data class RdUserModel(val userId: RdUserId, val name: String, val colorBucket: Int)

/** What changes about a user while the session runs. */
class RdUserProperties {
  val connected: Property<Boolean> = Property(false)
}

/** A user's request to be followed; [force]d requests are followed without asking. */
data class RdUserFollowingRequest(val userId: RdUserId, val force: Boolean)

/** The user followed started following [toUser]: the follower now follows [toUser] instead of [fromUser]. */
data class RdUserFollowingRetarget(val fromUser: RdUserModel, val toUser: RdUserModel)

/** The users of a session as the host shares them with a guest, the following between them and the requests about it. */
class UserModel {
  val users: ViewableMap<RdUserId, RdUserModel> = ViewableMap()
  val userProperties: ViewableMap<RdUserId, RdUserProperties> = ViewableMap()
  val followers: ViewableList<RdUserId> = ViewableList()
  val follow: Property<RdUserId?> = Property(null)
  val followingRequest: Signal<RdUserFollowingRequest> = Signal()
  val stopFollowingRequest: Signal<RdUserId> = Signal()
  val followingRetarget: Signal<RdUserFollowingRetarget> = Signal()
  val jumpTo: Signal<RdUserId> = Signal()
}
