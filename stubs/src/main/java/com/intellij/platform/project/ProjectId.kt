// Stand-in for the editor host's project id: the identity of a project that the frontend and backend share.
package com.intellij.platform.project

import com.intellij.openapi.project.Project

data class ProjectId(val value: String)

fun Project.projectId(): ProjectId = ProjectId(basePath)
