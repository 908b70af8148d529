/*
 * Binds a host to one update request, so invoking the object fetches that request's child action
 * registrations.
 */
package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.ActionRegistrationModel
import com.jetbrains.rd.ide.model.AsyncActionUpdateRequest

internal class BindWithModelChildren(
  private val host: BackendAsyncActionHost, private val request: AsyncActionUpdateRequest
) {
  /**
   * Suspends, so it needs a coroutine; each call asks the host again and nothing is cached.
   */
  suspend operator fun invoke(): List<ActionRegistrationModel> =
    host.getChildren(request)
}
