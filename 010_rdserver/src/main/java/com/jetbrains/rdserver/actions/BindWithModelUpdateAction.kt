/*
 * Binds a host to one update request, so invoking the object returns the host's presentation for
 * that action.
 */
package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.AsyncActionUpdateRequest
import com.jetbrains.rd.ide.model.PresentationModel

internal class BindWithModelUpdateAction(
  private val host: BackendAsyncActionHost, private val request: AsyncActionUpdateRequest
) {
  /**
   * Suspends; each call asks the host again and nothing is cached between calls.
   */
  suspend operator fun invoke(): PresentationModel =
    host.updateAction(request)
}
