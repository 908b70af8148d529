package com.intellij.platform.split.connection.network.turn

import com.intellij.platform.split.connection.network.turn.message.request.CreatePermissionRequest
import org.ice4j.message.Message

/**
 * Records the peer address of a create-permission request as permitted and passes the response message through.
 */
internal class CreatePermissionResponseHandler(
  private val turnClient: TurnClient,
  private val request: CreatePermissionRequest,
) {

  suspend fun handle(
    message: Message,
  ): Message {
    turnClient.updatePeerPermissions(request.transportPeerAddress)
    return message
  }
}
