// Stand-in for the protocol platform's ids of projects shared with clients: one id per project, made on first use.
package com.jetbrains.rd.platform

import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.RdProjectId
import java.util.WeakHashMap

private val projectIds = WeakHashMap<Project, RdProjectId>()

fun Project.getOrCreateRdProjectId(): RdProjectId = synchronized(projectIds) {
  projectIds.getOrPut(this) { RdProjectId(projectIds.size + 1) }
}

val Project.rdProjectId: RdProjectId get() = getOrCreateRdProjectId()

/** The open project this id was made for, if it is still open. */
fun RdProjectId.toProject(): Project? = synchronized(projectIds) { projectIds.entries.firstOrNull { it.value == this }?.key }
