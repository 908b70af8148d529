package com.jetbrains.thinclient.connection

// Resumes the host's suspending resume call with an empty argument.
private class ThinClientSuspendContinuation(private val host: ThinClientHost) {
    /**
     * Suspends until host.resume(null) completes and returns its result unchanged to the caller.
     */
    suspend fun invokeSuspend() = host.resume(null)
}
