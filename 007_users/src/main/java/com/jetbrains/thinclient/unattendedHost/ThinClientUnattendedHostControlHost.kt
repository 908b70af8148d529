package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.components.service
import com.jetbrains.codeWithMe.model.RdUserId
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal

/** The guest's control of an unattended host: the control session with the host, while there is one. */
class ThinClientUnattendedHostControlHost {
  val session: Property<UnattendedHostControlSession?> = Property(null)

  companion object {
    fun getInstance(): ThinClientUnattendedHostControlHost = service()
  }
}

/** A control session with an unattended host; its model is there once connected. */
class UnattendedHostControlSession(val model: UnattendedHostControlModel?)

/** The model of a control session: the host's running session with guests, if any. */
class UnattendedHostControlModel {
  val session: Property<UnattendedHostSessionModel?> = Property(null)
}

/** A running session of an unattended host: the users the controller removes from it. */
class UnattendedHostSessionModel {
  val kick: Signal<RdUserId> = Signal()
}
