/*
 * Defines the internal logger that FrontendRestartDialog uses for missing-session errors.
 */
@file:JvmName("FrontendRestartDialogKt")

package com.jetbrains.thinclient.settings

import com.intellij.openapi.diagnostic.logger

internal val logger = logger<FrontendRestartDialog>()
