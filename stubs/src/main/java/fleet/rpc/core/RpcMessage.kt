// Stand-in for the fleet RPC messages: a call request and a call result, each with its meta data.
package fleet.rpc.core

import kotlinx.serialization.json.JsonElement

sealed class RpcMessage {
  data class CallRequest(val displayName: String, val meta: Map<String, JsonElement>) : RpcMessage()

  data class CallResult(val meta: Map<String, JsonElement>) : RpcMessage()
}
