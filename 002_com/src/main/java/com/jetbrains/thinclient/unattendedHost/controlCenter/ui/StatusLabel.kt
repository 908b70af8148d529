package com.jetbrains.thinclient.unattendedHost.controlCenter.ui

import com.jetbrains.thinclient.unattendedHost.controlCenter.StatusKind
import java.awt.Color
import javax.swing.JLabel

/** Shows the unattended host's status: its message, coloured by its kind. */
open class StatusLabel : JLabel() {
  fun updateStatus(kind: StatusKind, message: String) {
    text = message
    foreground = when (kind) {
      StatusKind.OK -> Color(0x3C, 0x9A, 0x3C)
      StatusKind.IN_PROGRESS -> Color.GRAY
      StatusKind.WARNING -> Color(0xC0, 0x8A, 0x00)
      StatusKind.ERROR -> Color(0xC0, 0x30, 0x30)
    }
  }
}
