/*
 * Binds a host to one rearrange request, so invoking the object returns the host's rearranged
 * group.
 */
package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.AsyncActionGroupExpandResponse
import com.jetbrains.rd.ide.model.AsyncActionRearrangeRequest

internal class BindWithModelRearrange(
  private val host: BackendAsyncActionHost, private val request: AsyncActionRearrangeRequest
) {
  /**
   * Returns the same response type as group expansion; each suspending call asks the host again.
   */
  suspend operator fun invoke(): AsyncActionGroupExpandResponse =
    host.rearrangeActions(request)
}
