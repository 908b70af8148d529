/*
 * Checks that the frontend turns save and refresh events into requests to the backend. Two events
 * come from the SaveAndSyncHandlerListener topic and one request is submitted directly to the
 * async executor. All three are recorded from the protocol's request signal. The ids come out as
 * 0, 1 and 2, so the listener's requests and the executor's request share one sequence, in the
 * order they were sent. Without a registered session, the top-level handlers send nothing and do
 * not fail.
 */
package com.jetbrains.thinclient.document.listeners

import com.intellij.ide.SaveAndSyncHandler
import com.intellij.ide.SaveAndSyncHandlerListener
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdRequestWithId
import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rd.ide.model.RdSaveSettingsRequest
import com.jetbrains.rd.ide.model.frontendRequestsModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.client.FrontendAppSession
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.thinclient.document.requests.FrontendSaveAllRequest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FrontendSaveRefreshRequestsTest {
  @Test
  fun refreshAndSaveReachTheBackendInOrder() {
    val application = Application()
    // The application is set first, so service lookups and the message bus resolve through it.
    ApplicationManager.setApplication(application)
    val protocol = Protocol()
    val session = FrontendAppSession(protocol)
    // Registering the frontend session as the ClientAppSession service is how both the listener
    // and the executor find the protocol.
    application.registerServiceInstance(ClientAppSession::class.java, session)
    val received = ArrayList<RdRequestWithId>()
    // Every request sent to the backend is added to received, in arrival order.
    protocol.frontendRequestsModel.request.advise(Lifetime.Eternal) { received += it }
    application.messageBus.connect().subscribe(SaveAndSyncHandlerListener.TOPIC, FrontendSaveAndSyncHandlerListener())

    // A sync publisher calls the listener on the spot, so each request is sent before the next
    // line runs.
    val publisher = application.messageBus.syncPublisher(SaveAndSyncHandlerListener.TOPIC)
    publisher.beforeRefresh()
    // forceSavingAllSettings = true in the SaveTask shows up as the flag on the save-settings
    // request.
    publisher.beforeSave(SaveAndSyncHandler.SaveTask(forceSavingAllSettings = true), false)
    FrontendAsyncRequestExecutor.getInstance(session).submitRequest(FrontendSaveAllRequest())

    // The ids 0, 1 and 2 follow send order: the refresh, then the save of settings, then the save
    // of all files.
    assertEquals(listOf(0L, 1L, 2L), received.map { it.id })
    assertInstanceOf(RdRefreshRequest::class.java, received[0].request)
    val save = assertInstanceOf(RdSaveSettingsRequest::class.java, received[1].request)
    // The save request keeps forceSavingAllSettings and has forceExecuteImmediately false for this
    // call.
    assertTrue(save.forceSavingAllSettings && !save.forceExecuteImmediately)
    assertInstanceOf(RdSaveAllRequest::class.java, received[2].request)
  }

  @Test
  fun withoutASessionNothingIsSent() {
    // A new application with no ClientAppSession registered, so the handlers have no session to
    // send through.
    ApplicationManager.setApplication(Application())
    // The test passes if these calls return without throwing.
    beforeRefresh()
    beforeSave(SaveAndSyncHandler.SaveTask(), true)
  }
}
