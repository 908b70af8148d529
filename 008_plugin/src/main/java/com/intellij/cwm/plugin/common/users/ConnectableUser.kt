package com.intellij.cwm.plugin.common.users

import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.util.reactive.Property

/** A user and whether they are connected now. */
class ConnectableUser(val user: RdUserModel, val connected: Property<Boolean>)
