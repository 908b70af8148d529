package com.jetbrains.rdclient.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.ide.model.RdRequestWithId
import com.jetbrains.rd.ide.model.frontendRequestsModel
import com.jetbrains.rdclient.client.getProtocol

/**
 * Sends the frontend's requests of one session to the backend in the order they are submitted, each with the
 * next queue number; [lastQueuedRequest] is the number of the latest one, -1 before the first.
 */
class FrontendAsyncRequestExecutor(private val session: ClientAppSession) {
  @Volatile
  var lastQueuedRequest: Long = -1L
    private set

  @Synchronized
  fun submitRequest(request: FrontendSimpleRequest) {
    val id = lastQueuedRequest + 1
    lastQueuedRequest = id
    LOG.debug("request $id: ${request.debugDescription()}")
    session.getProtocol().frontendRequestsModel.request.fire(RdRequestWithId(id, request.createModel()))
  }

  companion object {
    private val LOG = logger<FrontendAsyncRequestExecutor>()

    fun getInstance(session: ClientAppSession): FrontendAsyncRequestExecutor =
      session.getService(FrontendAsyncRequestExecutor::class.java)
  }
}
