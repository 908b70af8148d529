/*
 * Checks that BackendJbaInfoModelHost answers account calls through the client session's
 * jbaInfoModel. Login goes to the model's performLogin call, while user data and the id token
 * follow the model's jbaAuthData.
 */
package com.jetbrains.rdserver.jba

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.framework.impl.RdTask
import com.jetbrains.rd.ide.model.JbaAuthDataModel
import com.jetbrains.rd.ide.model.JbaUserModel
import com.jetbrains.rd.ide.model.LoginModeModel
import com.jetbrains.rd.ide.model.LoginResultModel
import com.jetbrains.rd.ide.model.jbaInfoModel
import com.jetbrains.rdserver.core.protocol
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class BackendJbaInfoModelHostTest {
  private val session = ClientAppSession(ClientId("guest"))
  private val host = BackendJbaInfoModelHost(session)
  private val model = session.protocol.jbaInfoModel

  @Test
  fun accountCallsGoToTheClientsAccountService() = runBlocking {
    val user = JbaUserModel("42", "guest", "guest@localhost")
    // The handler reports success only for browser mode, so the AUTO login below shows a failure
    // mapped from the model's error text.
    model.performLogin.set { _, params ->
      RdTask.fromResult(if (params.mode == LoginModeModel.Browser) LoginResultModel(user, null) else LoginResultModel(null, "refused"))
    }
    assertEquals(JBAccountInfoService.LoginResult.LoginSuccessful(JBAccountInfoService.JBAData("42", "guest", "guest@localhost")),
                 host.performLogin(JBAccountInfoService.LoginMode.BROWSER, null))
    assertEquals(JBAccountInfoService.LoginResult.LoginFailed("refused"), host.performLogin(JBAccountInfoService.LoginMode.AUTO, null))

    // Setting auth data on the model is enough for the host's userData and idToken to show it.
    model.jbaAuthData.set(JbaAuthDataModel(user, "token"))
    assertEquals("guest", host.userData.value?.loginName)
    assertEquals("token", host.idToken.value)
  }

  @Test
  fun noTrialLicenceWithoutTheClientsAccountService() {
    // With no account service on the client, issuing a trial licence throws IllegalStateException.
    assertThrows(IllegalStateException::class.java) { runBlocking { host.issueTrialLicense("IU", emptyList()) } }
  }
}
