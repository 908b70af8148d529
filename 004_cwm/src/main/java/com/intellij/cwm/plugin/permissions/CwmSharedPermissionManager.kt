package com.intellij.cwm.plugin.permissions

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.permissions.ClientPermissionManager

/** The permissions the project shares with its clients: each client's permission model. */
@Service
class CwmSharedPermissionManager {
  fun getClientPermissionModel(session: ClientProjectSession): ClientPermissionManager = ClientPermissionManager.getInstance(session)

  companion object {
    fun getInstance(project: Project): CwmSharedPermissionManager = project.getService(CwmSharedPermissionManager::class.java)
  }
}

/** A client's permissions as usage statistics record them. */
data class PermissionsStatisticsData(val fileWriteAccess: Boolean)

fun ClientPermissionManager.toStatisticsData(): PermissionsStatisticsData = PermissionsStatisticsData(hasFileWriteAccess())
