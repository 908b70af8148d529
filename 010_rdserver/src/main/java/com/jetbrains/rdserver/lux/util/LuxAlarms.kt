package com.jetbrains.rdserver.lux.util

import com.intellij.openapi.application.ApplicationManager

/** Whether the alarms watching the remote windows may work: while the application runs (is not disposed). */
internal val isAlarmAllowed: Boolean
  get() = ApplicationManager.getApplication()?.isDisposed == false
