/*
 * Reports how many guest sessions the session manager holds for the project, keeping no state.
 */
package com.intellij.cwm.guest.lifecycle

import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project

/** How many guests are in the project now. */
@Service
class GuestCountService(private val project: Project) {
  /**
   * Counted afresh on each call.
   */
  fun currentGuestCount(): Int = ClientSessionsManager.getProjectSessions(project, ClientKind.GUEST).size
}
