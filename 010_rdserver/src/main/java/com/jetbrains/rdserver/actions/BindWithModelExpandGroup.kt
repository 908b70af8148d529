/*
 * Binds a host to one update request, so invoking the object asks the host to expand that group.
 */
package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.AsyncActionGroupExpandResponse
import com.jetbrains.rd.ide.model.AsyncActionUpdateRequest

internal class BindWithModelExpandGroup(
  private val host: BackendAsyncActionHost, private val request: AsyncActionUpdateRequest
) {
  /**
   * Suspends; each call asks the host again, so repeated calls may return different responses.
   */
  suspend operator fun invoke(): AsyncActionGroupExpandResponse =
    host.expandGroup(request)
}
