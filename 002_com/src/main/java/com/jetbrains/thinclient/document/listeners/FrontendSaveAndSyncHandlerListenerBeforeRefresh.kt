/*
 * Queues a refresh request on the current frontend app session's async request executor, and does
 * nothing when there is no session.
 */
package com.jetbrains.thinclient.document.listeners

import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.thinclient.document.requests.FrontendRefreshRequest
import com.jetbrains.thinclient.getFrontendAppSessionOrNull

internal fun beforeRefresh() {
    val frontendAppSession = getFrontendAppSessionOrNull()

    // Without a frontend session there is nothing to refresh.
    frontendAppSession ?: return

    // The executor is looked up for this session, so the request goes to the session found above.
    FrontendAsyncRequestExecutor.getInstance(frontendAppSession).submitRequest(FrontendRefreshRequest())
}
