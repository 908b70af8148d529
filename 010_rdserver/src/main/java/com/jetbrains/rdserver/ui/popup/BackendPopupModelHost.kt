package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.jetbrains.rd.ide.model.BeUiPopupsModel
import com.jetbrains.rd.util.reactive.ViewableMap

/** Per client session: the model of the popups and balloons the backend shows on that client. */
@Service
class BackendPopupModelHost(session: ClientAppSession) : Disposable {
  val uiModel = BeUiPopupsModel()

  /** The backend popups shown on that client, by id. */
  val popups = ViewableMap<Int, BackendBeAbstractPopup>()

  override fun dispose() {
  }

  companion object {
    fun getInstance(session: ClientAppSession): BackendPopupModelHost = session.getService(BackendPopupModelHost::class.java)
  }
}
