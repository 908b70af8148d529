// Stand-in for the editor host's project startup activity: run once after a project is opened.
package com.intellij.openapi.startup

import com.intellij.openapi.project.Project

interface ProjectActivity {
  suspend fun execute(project: Project): Unit?
}
