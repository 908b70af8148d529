package com.jetbrains.rdserver.unattendedHost.portForwarding.ui

import com.intellij.icons.AllIcons
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdserver.SplitBackendBundle
import javax.swing.Icon

/** Where the forwarding of a port in the tab stands. */
sealed class PortForwardingStatus {
  object Success : PortForwardingStatus()

  /** The other side has not served the port yet. */
  object Pending : PortForwardingStatus() {
    fun getMessage(port: ForwardedPort?): String = SplitBackendBundle.message("port.forwarding.status.pending")

    fun getDefaultIcon(): Icon = AllIcons.General.ContextHelp
  }

  class Error(val reason: String) : PortForwardingStatus()
}

/** The status of a port's row and the icon the row shows for it. */
class PortForwardingStatusProperty {
  val status: IProperty<PortForwardingStatus> = Property(PortForwardingStatus.Pending)
  val icon: IProperty<Icon> = Property(PortForwardingStatus.Pending.getDefaultIcon())
}

/** The columns of the port forwarding tab's table, in the order a row shows them. */
enum class PortForwardingBackendControlCenterColumns {
  STATUS, TARGET_PORT_PREFIX_TEXT, TARGET_PORT_VALUE, ARROW_TEXT, COUNTERPART_PORT_PREFIX_TEXT, COUNTERPART_PORT_VALUE, NAME
}
