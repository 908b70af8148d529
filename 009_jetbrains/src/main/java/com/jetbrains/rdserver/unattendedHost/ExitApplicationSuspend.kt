/*
 * Suspending wrapper that asks the IntelliJ application to exit using fixed flags.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.ApplicationManager

suspend fun exitApplication(): Unit = ApplicationManager.getApplication().exit(false, true, false)
