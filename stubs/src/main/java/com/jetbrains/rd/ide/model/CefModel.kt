// Stand-in for the protocol's generated browser model: a page query sent from a client's browser frame to the
// backend, and its answer (success with a response text, or failure with a code and message).
package com.jetbrains.rd.ide.model

data class RdCefFrame(val identifier: String)

data class RdCefQuery(val frame: RdCefFrame, val queryId: Long, val request: String, val persistent: Boolean)

sealed class RdCefQueryResponse

data class RdCefQuerySuccess(val response: String) : RdCefQueryResponse()

data class RdCefQueryFailure(val errorCode: Int, val message: String?) : RdCefQueryResponse()
