package com.jetbrains.rdserver.ui.feelLuckUi

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service

/**
 * Per client session: runs the stretches in which the backend may open its own component popups for that client,
 * or opens UI as the result of an action. Nothing in the tree yet asks whether such a stretch is running, so a
 * stretch is just run.
 */
@Service
class BackendFeelLuckyUiHelper(session: ClientAppSession) {
  fun <T> allowComponentPopup(action: () -> T): T = action()

  /** Runs [action], whose UI is the result of what [marker] names. */
  fun <T> executeWithUiInteractionMarker(marker: Any, action: () -> T): T = action()

  companion object {
    fun getInstance(session: ClientAppSession): BackendFeelLuckyUiHelper = session.getService(BackendFeelLuckyUiHelper::class.java)
  }
}
