package com.jetbrains.thinclient.unattendedHost.controlCenter

/** How the unattended host is doing. */
enum class StatusKind { OK, IN_PROGRESS, WARNING, ERROR }

/** A new status of the unattended host to show: its kind and message. */
data class StatusLabelUpdate(val kind: StatusKind, val message: String)
