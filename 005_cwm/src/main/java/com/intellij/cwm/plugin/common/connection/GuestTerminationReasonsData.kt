package com.intellij.cwm.plugin.common.connection

import com.jetbrains.codeWithMe.model.GuestTerminationReason

/** The reason the host gave for ending a guest's session, with its message if any. */
data class GuestTerminationReasonsData(val reason: GuestTerminationReason, val message: String?)
