// Stand-in for the protocol platform's data keys of port forwarding actions.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.actionSystem.DataKey

object PortForwardingDataKeys {
  val SUGGESTION: DataKey<Suggestion> = DataKey.create("SUGGESTION")
}
