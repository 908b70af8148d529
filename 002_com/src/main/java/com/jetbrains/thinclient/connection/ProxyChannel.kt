package com.jetbrains.thinclient.connection

// Resumes the connection's suspending resume call with an empty argument.
private class ProxyChannel(private val connection: ClientConnection) {
    /**
     * The return type follows connection.resume, and its exceptions propagate uncaught.
     */
    suspend fun invokeSuspend() = connection.resume(null)
}
