/*
 * Binds the shared Rd settings controller to FrontendSettingsStorageService, looked up on
 * componentManager, and builds project controllers as further instances of this class.
 */
package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.platform.settings.DelegatedSettingsController
import com.jetbrains.rd.platform.codeWithMe.settings.RdSettingsController

class FrontendSettingsController(project: Project? = null) : RdSettingsController(project) {

  override fun getStorageService(): FrontendSettingsStorageService {
    return componentManager.service<FrontendSettingsStorageService>()
  }

  override fun createProjectController(project: Project): DelegatedSettingsController {
    // Keeps project scopes on the frontend storage.
    return FrontendSettingsController(project)
  }
}
