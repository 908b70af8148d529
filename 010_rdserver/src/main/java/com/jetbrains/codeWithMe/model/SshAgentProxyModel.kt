package com.jetbrains.codeWithMe.model

/** The local process that asked the forwarded ssh agent for something, as far as it is known. */
class SshRequesterProcessInfo(val pid: Long?, val executable: String?, val fullCommandLine: String, val processTree: String?)

/** A request for the identities (public keys) the client's agent holds. */
class RequestIdentitiesArg(val requesterProcess: SshRequesterProcessInfo)

/** A request to sign [data] with the key [keyBlob], with the agent protocol's [flags]. */
class SignRequestArg(val keyBlob: ByteArray, val data: ByteArray, val flags: UInt, val requesterProcess: SshRequesterProcessInfo)

sealed class SignRequestResult

class SuccessSignRequestResult(val signature: ByteArray) : SignRequestResult()

class FailureSignRequestResult : SignRequestResult()
