package com.intellij.cwm.frontend.connection

import com.jetbrains.codeWithMe.connection.ConnectionResponse
import com.jetbrains.codeWithMe.connection.Endpoint

interface ConnectionListener {

  /**
   * Called on connection response
   */
  fun onResponse(response: ConnectionResponse?)

  /**
   * Called if local or remote endpoints changed.
   */
  fun onEndpointsChanged(local: Endpoint?, remote: Endpoint?)

}
