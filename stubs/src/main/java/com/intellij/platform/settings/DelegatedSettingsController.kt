// Stand-in for the editor host's settings controller extension: a controller can make one for a project.
package com.intellij.platform.settings

import com.intellij.openapi.project.Project

interface DelegatedSettingsController {
  fun createProjectController(project: Project): DelegatedSettingsController
}
