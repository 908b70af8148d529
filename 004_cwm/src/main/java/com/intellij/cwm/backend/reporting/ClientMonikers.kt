package com.intellij.cwm.backend.reporting

import com.jetbrains.codeWithMe.client.ClientIdentity

/** The names under which session events report a client. */
object ClientMonikers {
  fun moniker(identity: ClientIdentity): String = identity.name
}
