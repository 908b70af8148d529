package com.jetbrains.thinclient.unattendedHost.controlCenter

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.util.Key

/** The main-toolbar action of the unattended host's menu; its presentation carries the host's status. */
abstract class UnattendedHostMenuLabelAction : AnAction() {
  companion object {
    val STATUS_KEY: Key<StatusLabelUpdate> = Key.create("UnattendedHostMenuLabelAction.status")
  }
}
