// Stand-in for the protocol platform's settings controller: settings are kept by a storage service of the
// project it was made for, or of the application.
package com.jetbrains.rd.platform.codeWithMe.settings

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.project.Project
import com.intellij.platform.settings.DelegatedSettingsController

abstract class RdSettingsController(project: Project?) : DelegatedSettingsController {
  protected val componentManager: ComponentManager = project ?: ApplicationManager.getApplication()

  abstract fun getStorageService(): RdSettingsStorageService
}

/** The storage of the settings that a client and its backend share. */
open class RdSettingsStorageService
