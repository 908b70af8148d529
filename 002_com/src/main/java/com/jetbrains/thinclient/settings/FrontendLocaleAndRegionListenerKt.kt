/*
 * Holds a file-private logger tagged with the FrontendLocaleAndRegionListener class.
 */
@file:JvmName("FrontendLocaleAndRegionListenerKt")

package com.jetbrains.thinclient.settings

import com.intellij.openapi.diagnostic.logger

private val localeLogger = logger<FrontendLocaleAndRegionListener>()
