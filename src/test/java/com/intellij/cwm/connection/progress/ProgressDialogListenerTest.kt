/*
 * Builds a progress dialog in a coroutine scope, feeds its listener a null response and an
 * endpoint change, then checks the users the dialog recorded.
 */
package com.intellij.cwm.connection.progress

import com.intellij.cwm.client.users.UserInfo
import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.jetbrains.codeWithMe.protocol.EndpointInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ProgressDialogListenerTest {
  @Test
  fun theDialogLearnsTheUsersAtBothEnds() = runBlocking {
    lateinit var dialog: CWMConnectionProgressDialog
    // coroutineScope returns only after every coroutine launched in it finishes, so the checks
    // below see the dialog's final users.
    coroutineScope {
      dialog = CWMConnectionProgressDialog(this)
      val listener = create(dialog)
      listener.onResponse(null)
      listener.onEndpointsChanged(EndpointInfo("host"), null)
    }
    assertEquals(UserInfo("host"), dialog.localUser)
    assertEquals(null, dialog.remoteUser)
  }
}
