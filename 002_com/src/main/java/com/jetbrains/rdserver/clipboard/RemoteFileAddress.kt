package com.jetbrains.rdserver.clipboard

/** A file of the client machine as the backend addresses it. */
data class RemoteFileAddress(val clientPath: String)

/** This client path as a remote file address. */
fun String.toRemoteFileAddress(): RemoteFileAddress = RemoteFileAddress(this)
