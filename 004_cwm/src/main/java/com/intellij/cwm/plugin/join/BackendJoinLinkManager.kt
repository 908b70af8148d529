package com.intellij.cwm.plugin.join

import com.intellij.cwm.backend.guest.join.BackendJoinLinkData
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project

/** The project's shared session: its id on the server and the join link given to guests, while one is shared. */
@Service
class BackendJoinLinkManager {
  @Volatile
  var currentSessionId: String? = null

  @Volatile
  var joinLinkData: BackendJoinLinkData? = null

  companion object {
    fun getInstance(project: Project): BackendJoinLinkManager = project.getService(BackendJoinLinkManager::class.java)
  }
}
