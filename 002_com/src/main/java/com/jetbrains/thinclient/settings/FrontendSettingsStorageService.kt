package com.jetbrains.thinclient.settings

import com.jetbrains.rd.platform.codeWithMe.settings.RdSettingsStorageService

/** The frontend's storage of the settings it shares with its backend (one per application and per project). */
class FrontendSettingsStorageService : RdSettingsStorageService()
